/*
 * Checks that picking vibrate in the map footer's sound sheet changes the footer icon, writes the
 * same value into every row of the report_settings table, and is read back when the activity is
 * started again. The test taps through the sheet, reads the Room database file directly with
 * SQLite, closes the controller, and then starts a new activity on the same storage.
 */
package com.zensatec.jobs

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.zensatec.close
import com.zensatec.onboarded
import com.zensatec.screenViewModel
import com.zensatec.shownTexts
import com.zensatec.tap
import com.zensatec.ui.R
import com.zensatec.ui.screen.map.MapViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.zensatec.startGranted

/** Sound settings from the map's footer, saved in Room and DataStore. */
@RunWith(RobolectricTestRunner::class)
class SoundSettingsTest {

    /**
     * Opens the database file read-only and returns the soundSettings column of each row in cursor
     * order; an empty table gives an empty list, and both the database and the cursor are closed
     * by use.
     */
    private fun storedSoundSettings(context: Context): List<Int> =
        SQLiteDatabase.openDatabase(context.getDatabasePath("core_database").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT soundSettings FROM report_settings", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList()
            }
        }

    @Test
    fun theMuteButtonOpensTheSoundSheetAndTheChoiceSurvivesARestart() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        onboarded()

        var controller = startGranted()
        var activity = controller.get()
        // nothing chosen yet: every report type sounds, and the footer shows the sound-on icon
        assertEquals(R.drawable.ic_sound_on, screenViewModel<MapViewModel>(activity).state.value.soundIcon)

        // The footer button's label is "mute"; tapping it must list all three choices.
        tap(activity, "mute")
        val texts = shownTexts(activity)
        listOf(R.string.alert_on, R.string.vibrate, R.string.alert_off).forEach { assertTrue(texts.contains(activity.getString(it))) }

        tap(activity, activity.getString(R.string.vibrate))
        assertEquals(R.drawable.ic_vibrate, screenViewModel<MapViewModel>(activity).state.value.soundIcon)
        // Eight rows are expected, and after choosing vibrate each one holds 1.
        val stored = storedSoundSettings(context)
        assertEquals(8, stored.size)
        assertTrue(stored.all { it == 1 })
        // Closing before the second start ensures the icon below comes from storage, not from the
        // old view model.
        close(controller)

        controller = startGranted()
        activity = controller.get()
        assertEquals(R.drawable.ic_vibrate, screenViewModel<MapViewModel>(activity).state.value.soundIcon)
        assertTrue(storedSoundSettings(context).all { it == 1 })
        close(controller)
    }

}
