package com.zensatec.jobs

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.zensatec.close
import com.zensatec.data.local.UtilLocalSource
import com.zensatec.grantAsUser
import com.zensatec.passTime
import com.zensatec.shownTexts
import com.zensatec.startLauncherActivity
import com.zensatec.startPermissions
import com.zensatec.ui.R
import com.zensatec.ui.screen.map.MapViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 12: sound settings from the map's footer, saved in Room and DataStore. */
@RunWith(RobolectricTestRunner::class)
class SoundSettingsTest {

    private fun startPastOnboarding(): org.robolectric.android.controller.ActivityController<Activity> {
        val controller = startLauncherActivity()
        grantAsUser(controller, startPermissions)
        passTime(5000)
        return controller
    }

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the node that shows the text or has the content description, as a finger would. */
    private fun tap(activity: Activity, label: String) {
        fun find(node: SemanticsNode): SemanticsNode? {
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            if (label in texts) return node
            return node.children.firstNotNullOfOrNull { find(it) }
        }
        var node = roots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: throw AssertionError("$label not in " + shownTexts(activity))
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        passTime(2000)
    }

    /** The map screen's ViewModel, kept by the navigation back stack entry of the map. */
    private fun mapViewModel(activity: Activity): MapViewModel {
        val store = (activity as ComponentActivity).viewModelStore
        val nav = store.keys().map { store[it]!! }.first { it.javaClass.simpleName == "NavControllerViewModel" }
        val field = nav.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val stores = (field.get(nav) as Map<String, ViewModelStore>).values
        return stores.flatMap { s -> s.keys().map { s[it] } }.filterIsInstance<MapViewModel>().first()
    }

    private fun storedSoundSettings(context: Context): List<Int> =
        SQLiteDatabase.openDatabase(context.getDatabasePath("core_database").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT soundSettings FROM report_settings", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList()
            }
        }

    @Test
    fun theMuteButtonOpensTheSoundSheetAndTheChoiceSurvivesARestart() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val scope = CoroutineScope(Dispatchers.IO + Job())
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("USER_PREFERENCES") }
        runBlocking { UtilLocalSource(dataStore).setUserOnboarding(true) }
        scope.cancel()

        var controller = startPastOnboarding()
        var activity = controller.get()
        // nothing chosen yet: every report type sounds, and the footer shows the sound-on icon
        assertEquals(R.drawable.ic_sound_on, mapViewModel(activity).state.value.soundIcon)

        tap(activity, "mute")
        val texts = shownTexts(activity)
        listOf(R.string.alert_on, R.string.vibrate, R.string.alert_off).forEach { assertTrue(texts.contains(activity.getString(it))) }

        tap(activity, activity.getString(R.string.vibrate))
        assertEquals(R.drawable.ic_vibrate, mapViewModel(activity).state.value.soundIcon)
        val stored = storedSoundSettings(context)
        assertEquals(8, stored.size)
        assertTrue(stored.all { it == 1 })
        close(controller)

        controller = startPastOnboarding()
        activity = controller.get()
        assertEquals(R.drawable.ic_vibrate, mapViewModel(activity).state.value.soundIcon)
        assertTrue(storedSoundSettings(context).all { it == 1 })
        close(controller)
    }

}
