/*
 * Starts the app with a signed-in user and a billboard seeded in Firestore near a simulated
 * position. It then checks the billboard markers on the map and the counter documents written
 * under each billboard. It also checks the sheet's info and phone links and the video reward,
 * whose grant time goes into core_database's billboard_reward table. passTime advances the clock
 * between steps so timers and store listeners run, and billboardMarkers, linkButtons and written
 * read what the app has done.
 */
package com.zensatec.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.firebase.geofire.GeoFireUtils
import com.firebase.geofire.GeoLocation
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.zensatec.close
import com.zensatec.data.signIn
import com.zensatec.onboarded
import com.zensatec.passTime
import com.zensatec.shownNodes
import com.zensatec.shownTexts
import com.zensatec.tap
import com.zensatec.fix
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.zensatec.startGranted
import com.zensatec.OverpassRule
import org.junit.Rule

/** Digital billboards on the map, from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BillboardTest {
    @get:Rule
    val overpass = OverpassRule()
    /**
     * This default instance both seeds the billboards and reads the counter subcollections.
     */
    private val db = FirebaseFirestore.getInstance()

    @After
    fun stop() {
        // Signing out after each test means the next one starts with no user.
        FirebaseAuth.getInstance().signOut()
    }

    /** A billboard document as the console stores it. */
    private fun billboard(id: String, title: String, lat: Double, lng: Double) = hashMapOf(
        "id" to id,
        "billboardTitle" to title,
        "billboardImages" to listOf("https://example.com/$id.png"),
        "billboardInfoURL" to "https://example.com/$id",
        "contactNumber" to "+20212345678",
        "billboardReelVideoURL" to "https://example.com/$id.mp4",
        "billboardSparkReward" to 5,
        "billboardLocation" to listOf(lat, lng),
        "geoLocation" to listOf(lat, lng),
        "g" to GeoFireUtils.getGeoHashForLocation(GeoLocation(lat, lng)),
    )

    /**
     * A depth-first search that returns the first view of the given type, including the root
     * itself.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /** The billboard markers on the map: the annotations that carry a billboard's title. */
    private fun billboardMarkers(activity: Activity): Map<String, Pair<PointAnnotationManager, PointAnnotation>> {
        val map = find(activity.window.decorView, MapView::class.java)!!
        // Only point annotations count. Those whose data is missing or not a JSON string primitive
        // are skipped.
        return map.annotations.annotationManagers.filterIsInstance<PointAnnotationManager>().flatMap { manager ->
            manager.annotations.mapNotNull { annotation ->
                val json = annotation.data?.takeIf { it.isJsonPrimitive }?.asString ?: return@mapNotNull null
                // The data string is parsed again as a JSON object. Annotations without a title
                // are dropped.
                val title = com.google.gson.JsonParser.parseString(json).asJsonObject.get("title")?.asString
                // Results are keyed by title, so with duplicate titles toMap keeps the last one.
                title?.let { it to (manager to annotation) }
            }
        }.toMap()
    }

    /** The sheet's round link buttons (info, then phone): the clickable nodes holding just an icon. */
    private fun linkButtons(activity: Activity, before: Set<Int>): List<SemanticsNode> =
        shownNodes(activity).filter {
            // Nodes that existed before the sheet opened are excluded. A square size and a child
            // whose content description is exactly [""] pick out the icon buttons, and the order
            // shownNodes gives is taken as info, then phone.
            it.id !in before && it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.size.width == it.size.height &&
                it.children.any { c -> c.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
        }

    private fun written(billboardId: String, counter: String) = runBlocking {
        // Each counter is a subcollection, so its document count is the number of events recorded.
        db.collection("DigitalBillboards").document(billboardId).collection(counter).get().await().documents
    }

    @Test
    fun billboardNearThePositionShowsAndItsSheetLinksAndRewardWork() {
        onboarded()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A known ANDROID_ID lets the UniqueViews document id be checked below.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-19")
        val user = runBlocking { signIn(context, "billboard.viewer@example.com") }
        // The billboard sits 0.01° north of this position.
        val (lat, lng) = 30.0600 to 31.2200
        runBlocking {
            // Starting at 0 coins means the 5-spark reward reads back as exactly 5.0.
            db.collection("Users").document(user.uid).set(hashMapOf("userCoin" to 0)).await()
            db.collection("DigitalBillboards").document("bb-19-cafe").set(billboard("bb-19-cafe", "Nile Cafe", lat + 0.01, lng)).await()
        }

        val controller = startGranted()
        val activity = controller.get()
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The simulated location puts the device at the seeded position.
        shadowOf(locationManager).simulateLocation(fix(lat, lng, 0f))
        passTime(2000)
        // At 2 s the billboards have not been loaded yet.
        assertTrue(billboardMarkers(activity).isEmpty())
        // about 10 s after the map started, the billboards around the position are on the map
        passTime(9000)
        // When the marker is missing, the failure message lists the titles that were found.
        val marker = billboardMarkers(activity)["Nile Cafe"]?.second ?: throw AssertionError("no marker: " + billboardMarkers(activity).keys)
        // The marker is placed at the billboard's location, 0.01° north of the device.
        assertEquals(lat + 0.01, marker.point.latitude(), 1e-9)
        assertEquals(lng, marker.point.longitude(), 1e-9)
        assertNotNull(marker.iconImageBitmap)
        // Showing the marker records one Views document, which carries the user's uid.
        assertEquals(1, written("bb-19-cafe", "Views").size)
        assertEquals(user.uid, written("bb-19-cafe", "Views")[0].getString("userId"))
        // The UniqueViews document id is the device's ANDROID_ID.
        assertEquals(listOf("device-19"), written("bb-19-cafe", "UniqueViews").map { it.id })

        // a billboard added to the store shows, and goes once removed
        runBlocking { db.collection("DigitalBillboards").document("bb-19-gym").set(billboard("bb-19-gym", "Gym", lat, lng + 0.01)).await() }
        // The new billboard appears after only 1 s, without a second ~10 s wait, so the map
        // follows store changes.
        passTime(1000)
        assertTrue(billboardMarkers(activity).keys.toString(), "Gym" in billboardMarkers(activity))
        runBlocking { db.collection("DigitalBillboards").document("bb-19-gym").delete().await() }
        passTime(1000)
        // After the delete, only the first billboard remains.
        assertEquals(setOf("Nile Cafe"), billboardMarkers(activity).keys)

        // tapping the marker opens the billboard sheet
        val before = shownNodes(activity).map { it.id }.toSet()
        // getValue throws if the marker is gone.
        val (manager, shown) = billboardMarkers(activity).getValue("Nile Cafe")
        // performClick returns true when a click listener handled the annotation.
        assertTrue(manager.performClick(shown))
        passTime(1000)
        assertTrue(shownTexts(activity).contains("Nile Cafe"))
        // Opening the sheet records one OpenedViews document.
        assertEquals(1, written("bb-19-cafe", "OpenedViews").size)
        // This destructuring needs at least two matching nodes.
        val (info, phone) = linkButtons(activity, before)

        // The OnClick action is invoked directly rather than through a touch.
        info.config[SemanticsActions.OnClick].action!!.invoke()
        passTime(1000)
        // nextStartedActivity returns the intent the sheet just started.
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://example.com/bb-19-cafe", view.dataString)
        assertEquals(1, written("bb-19-cafe", "InfoClick").size)

        phone.config[SemanticsActions.OnClick].action!!.invoke()
        passTime(1000)
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent carries the billboard's contactNumber as a tel: URI.
        assertEquals("tel:+20212345678", dial.dataString)
        assertEquals(1, written("bb-19-cafe", "CallClick").size)

        // the reward: the reel plays; played to its end, the sparks are granted once
        tap(activity, "Get reward")
        // The VideoView exists only after the reward tap.
        val player = find(activity.window.decorView, VideoView::class.java)!!
        assertEquals("https://example.com/bb-19-cafe.mp4", shadowOf(player).videoURIString)
        // Starting the reel records one VideoViews document.
        assertEquals(1, written("bb-19-cafe", "VideoViews").size)
        // Calling the completion listener directly ends playback as far as the app can tell.
        shadowOf(player).onCompletionListener.onCompletion(null)
        passTime(2000)
        // 0 coins plus the billboard's 5 sparks gives 5.0.
        val coins = runBlocking { db.collection("Users").document(user.uid).get().await().getDouble("userCoin") }
        assertEquals(5.0, coins!!, 0.0)
        // The grant time is read straight from the app's Room file, stored as epoch milliseconds.
        val rewarded = SQLiteDatabase.openDatabase(context.getDatabasePath("core_database").path, null, SQLiteDatabase.OPEN_READONLY).use {
            it.rawQuery("SELECT date FROM billboard_reward WHERE id = ?", arrayOf("bb-19-cafe")).use { c -> c.moveToFirst(); c.getLong(0) }
        }
        // The grant must have happened within the last minute.
        assertTrue(System.currentTimeMillis() - rewarded < 60_000)
        // within 24 h of the reward it is offered no more
        assertFalse(shownTexts(activity).toString(), shownTexts(activity).contains("Get reward"))

        // a billboard whose reward was granted more than 24 h ago offers it again
        runBlocking { db.collection("DigitalBillboards").document("bb-19-spa").set(billboard("bb-19-spa", "Spa", lat, lng - 0.01)).await() }
        SQLiteDatabase.openDatabase(context.getDatabasePath("core_database").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            // 25 × 3,600,000 ms places the grant 25 h back, outside the 24 h window.
            it.execSQL("INSERT INTO billboard_reward (id, date) VALUES (?, ?)", arrayOf("bb-19-spa", System.currentTimeMillis() - 25 * 3_600_000L))
        }
        passTime(1000)
        val (spaManager, spa) = billboardMarkers(activity).getValue("Spa")
        assertTrue(spaManager.performClick(spa))
        passTime(1000)
        // With the old grant out of the window, the Spa sheet offers the reward again.
        assertTrue(shownTexts(activity).toString(), shownTexts(activity).containsAll(listOf("Spa", "Get reward")))
        close(controller)
    }
}
