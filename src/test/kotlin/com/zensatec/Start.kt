package com.zensatec

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import com.zensatec.data.local.UtilLocalSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.mapbox.maps.MapView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import kotlin.system.exitProcess
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import org.junit.rules.ExternalResource
import localserver.OverpassServer

/**
 * The README's start command: runs the program under Robolectric as Android starts it and shows its
 * first screen (texts printed, screenshot in target/start.png).
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(StartRun::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** The permissions MainActivity asks for, background location included. */
val startPermissions = arrayOf(
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
    Manifest.permission.ACTIVITY_RECOGNITION,
    Manifest.permission.POST_NOTIFICATIONS
)

/**
 * Android's part: the Application named in the manifest is already created (Robolectric reads the
 * manifest); the launcher activity is resolved from the manifest and started with its intent.
 */
fun startLauncherActivity(): ActivityController<Activity> {
    // Lottie's animations play forever: frames run only as the clock moves on
    ShadowChoreographer.setPaused(true)
    val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    val intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(activityClass, intent).setup()
}

/** The launcher activity started, its permissions granted, and 5 s on: past the splash and the start's work. */
fun startGranted(): ActivityController<Activity> {
    val controller = startLauncherActivity()
    grantAsUser(controller, startPermissions)
    passTime(5000)
    return controller
}

/** The Overpass replacement for each test, with the app pointed at it by cee.overpass.url. */
class OverpassRule : ExternalResource() {
    private val server = OverpassServer()

    override fun before() {
        System.setProperty("cee.overpass.url", server.start())
    }

    override fun after() {
        server.stop()
        System.clearProperty("cee.overpass.url")
    }
}

/** The user grants the requested permissions and comes back to the activity. */
fun grantAsUser(controller: ActivityController<Activity>, permissions: Array<String>) {
    val activity = controller.get()
    shadowOf(activity.application).grantPermissions(*permissions)
    activity.onRequestPermissionsResult(0, permissions, IntArray(permissions.size))
    controller.pause().resume()
}

/**
 * The activity is closed and the main looper emptied, so that nothing of this run stays scheduled
 * for the next one in the same Robolectric sandbox.
 */
fun close(controller: ActivityController<Activity>) {
    controller.pause().stop().destroy()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Lets time pass on the main looper while the background work (IO threads) runs. Robolectric draws
 * no frames, so the measure and layout that Compose leaves for the next frame are run here.
 */
@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
fun passTime(millis: Long) {
    var left = millis
    while (left > 0) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        windowViews().flatMap { composeRoots(it) }.filterIsInstance<ViewRootForTest>().filter { it.hasPendingMeasureOrLayout }
            .forEach { it.measureAndLayoutForTest() }
        left -= 100
    }
}

/** The root views of every window shown (the activity's, dialogs', popups'). */
private fun windowViews(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    return (views.get(global) as List<View>).toList()
}

private fun composeRoots(view: View): List<RootForTest> = when (view) {
    is RootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

/** The texts the screen shows (its dialogs and popups too), in semantics order. */
fun shownTexts(activity: Activity): List<String> {
    val texts = mutableListOf<String>()
    fun walk(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
        node.children.forEach { walk(it) }
    }
    windowViews().flatMap { composeRoots(it) }.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    return texts
}

/** The semantics nodes on screen, every compose root (dialogs and sheets too), in tree order. */
fun shownNodes(activity: Activity): List<SemanticsNode> {
    val nodes = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) { nodes += node; node.children.forEach { walk(it) } }
    windowViews().flatMap { composeRoots(it) }.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    return nodes
}

/** Taps the node that shows the text or has the content description, as a finger would. */
fun tap(activity: Activity, label: String, wait: Long = 2000) {
    var node = shownNodes(activity).firstOrNull {
        label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } ||
            label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    } ?: throw AssertionError("$label not in " + shownTexts(activity))
    while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
    node.config[SemanticsActions.OnClick].action!!.invoke()
    passTime(wait)
}

/** A phone's screen: wider than the side drawer's 360 dp, so the drawer's sheet changes width as it closes. */
const val PHONE = "w411dp-h891dp"

/** Whether the side drawer is open over the map (its scrim offers to close it). */
fun drawerOpen(activity: Activity): Boolean =
    shownNodes(activity).any { "Close navigation menu" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

/** Taps the side drawer's X: its topmost icon, the one placed highest whose description is empty. */
fun closeDrawer(activity: Activity) {
    var node = shownNodes(activity).filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") && !it.boundsInWindow.isEmpty }
        .minBy { it.boundsInWindow.top }
    while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
    node.config[SemanticsActions.OnClick].action!!.invoke()
    passTime(2000)
}

/** Onboarding ended in an earlier run, stored as the program stores it. */
fun onboarded(alsoStore: suspend (DataStore<Preferences>) -> Unit = {}) {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val scope = CoroutineScope(Dispatchers.IO + Job())
    val dataStore = PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("USER_PREFERENCES") }
    runBlocking {
        UtilLocalSource(dataStore).setUserOnboarding(true)
        alsoStore(dataStore)
        // closed before the app opens the same file
        scope.coroutineContext.job.cancelAndJoin()
    }
}

/** A ViewModel of the shown navigation destinations, kept by their back stack entries. */
inline fun <reified T : ViewModel> screenViewModel(activity: Activity): T {
    val store = (activity as ComponentActivity).viewModelStore
    val nav = store.keys().map { store[it]!! }.first { it.javaClass.simpleName == "NavControllerViewModel" }
    val field = nav.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    val stores = (field.get(nav) as Map<String, ViewModelStore>).values
    return stores.flatMap { s -> s.keys().map { s[it] } }.filterIsInstance<T>().first()
}

/** The map on screen, found in the view tree. */
fun mapView(view: View): MapView? = when (view) {
    is MapView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { mapView(view.getChildAt(it)) }
    else -> null
}

/** A GPS fix made now: Robolectric's LocationManager passes on at most one a second, by its elapsed time. */
fun fix(lat: Double, lon: Double, speedMs: Float) = Location(LocationManager.GPS_PROVIDER).apply {
    latitude = lat
    longitude = lon
    speed = speedMs
    accuracy = 5f
    time = System.currentTimeMillis()
    elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
}

/** Draws the window into a PNG. */
fun screenshot(activity: Activity, file: File) {
    val view = activity.window.decorView
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    file.parentFile?.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartRun {
    @Test
    fun start() {
        val controller = startLauncherActivity()
        grantAsUser(controller, startPermissions)
        // the splash screen stays for 3.2 s
        passTime(5000)
        val activity = controller.get()
        shownTexts(activity).forEach { println(it) }
        val png = File("target/start.png")
        screenshot(activity, png)
        println("screenshot: ${png.absolutePath}")
    }
}
