/*
 * Drives the report settings screens from the menu and checks what they change on the map and in
 * the local database. Each test starts past onboarding with permissions granted, then works the
 * Compose UI through its semantics nodes. Every action is followed by passTime, so the app settles
 * before the next assertion. One test hides a report type and compares the reports the map view
 * model fetched with the markers drawn. The other reads back the report_settings row the
 * notification screen writes, straight from the SQLite file.
 */
package com.zensatec.jobs

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.zensatec.close
import com.zensatec.closeDrawer
import com.zensatec.drawerOpen
import com.zensatec.onboarded
import com.zensatec.passTime
import com.zensatec.fix
import com.zensatec.shownNodes
import com.zensatec.shownTexts
import com.zensatec.tap
import com.zensatec.screenViewModel
import com.zensatec.ui.screen.map.MapViewModel
import com.zensatec.ui.R
import com.zensatec.mapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import com.zensatec.PHONE
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.zensatec.startGranted
import com.zensatec.OverpassRule
import org.junit.Rule

/** The menu's report settings and the report notification screen of one type. */
@RunWith(RobolectricTestRunner::class)
class ReportSettingsTest {
    @get:Rule
    val overpass = OverpassRule()

    /** A report as the app stores it: geohash, [lat, lon] and type. */
    private fun startPastOnboarding(): ActivityController<Activity> {
        onboarded()
        return startGranted()
    }

    private fun drive(activity: Activity, lat: Double, lon: Double) {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A single fix with accuracy 10 and then 3000 ms of passTime is all this helper gives the
        // app before the test reads the map.
        shadowOf(locationManager).simulateLocation(fix(lat, lon, 10f))
        passTime(3000)
    }

    /** The report ids of the markers on the map. */
    private fun markers(activity: Activity): List<String> =
        mapView(activity.window.decorView)!!.annotations.annotationManagers.filterIsInstance<PointAnnotationManager>()
            .flatMap { it.annotations }.mapNotNull { it.data?.asString }
            .mapNotNull { Regex("\"reportId\":\"([^\"]+)\"").find(it)?.groupValues?.get(1) }

    private fun click(node: SemanticsNode) {
        var n = node
        // Climbs from the node to the nearest ancestor that has an OnClick action, because text
        // and icon nodes often sit inside the clickable one; parent!! throws if the root is
        // reached without finding one.
        while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent!!
        n.config[SemanticsActions.OnClick].action!!.invoke()
        passTime(2000)
    }

    /** The show-on-map switch of the report notification screen. */
    private fun switchNode(activity: Activity) =
        shownNodes(activity).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

    /**
     * Goes back through the activity's OnBackPressedDispatcher, the same path the back button
     * takes, then waits 2000 ms.
     */
    private fun back(activity: Activity) {
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        passTime(2000)
    }

    @Test
    @Config(qualifiers = PHONE)
    fun switchingATypeOffInReportSettingsHidesItsMarkersOnTheMap() {
        // The two reports are 0.001° of longitude apart, about 94 m at latitude 32, so a single
        // fetch at one place returns both of them.
        storeReport("rs-police", 32.0, 31.0, type = 3)
        storeReport("rs-camera", 32.0, 31.001, type = 1)
        val controller = startPastOnboarding()
        val activity = controller.get()

        tap(activity, "menu")
        tap(activity, activity.getString(R.string.report_settings))
        val texts = shownTexts(activity)
        listOf(R.string.road_camera, R.string.car_crash, R.string.police, R.string.construction)
            .forEach { assertTrue(texts.toString(), texts.contains(activity.getString(it))) }

        // On the police screen switchNode finds the toggle; the first back returns to the settings
        // list and the second returns to the map.
        tap(activity, activity.getString(R.string.police))
        click(switchNode(activity))
        back(activity)
        // the list tells the police reports are hidden
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.hide_on_map)))
        back(activity)
        // back on the map, the drawer's X closes it
        closeDrawer(activity)
        assertFalse(drawerOpen(activity))

        // The drive comes after the settings change. The place is 0.002° west of the police report
        // (about 190 m) and 0.003° west of the camera (about 280 m).
        drive(activity, 32.0, 30.998)
        // both reports are fetched; only the camera is marked on the map
        assertEquals(setOf("rs-police", "rs-camera"), screenViewModel<MapViewModel>(activity).state.value.reports.map { it.reportId }.toSet())
        assertEquals(listOf("rs-camera"), markers(activity))
        close(controller)
    }

    /**
     * Opens core_database read-only and reads soundSettings and showOnMap for the given id, and
     * use closes both the cursor and the database; moveToFirst's result is not checked, so a
     * missing row makes getInt throw.
     */
    private fun stored(context: Context, id: Int): Pair<Int, Int> =
        SQLiteDatabase.openDatabase(context.getDatabasePath("core_database").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT soundSettings, showOnMap FROM report_settings WHERE id = ?", arrayOf(id.toString())).use { c ->
                c.moveToFirst()
                c.getInt(0) to c.getInt(1)
            }
        }

    @Test
    fun theNotificationScreenOfOneTypeSavesItsSoundAndShowOnMap() {
        val controller = startPastOnboarding()
        val activity = controller.get()
        tap(activity, "menu")
        tap(activity, activity.getString(R.string.report_settings))
        tap(activity, activity.getString(R.string.car_crash))

        // the sound buttons: sound on, vibrate, silent
        click(shownNodes(activity).filter { "icon" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }[1])
        click(switchNode(activity))
        // Row 2 is the one read after opening car crash. 1 is the index of the second of the three
        // icons clicked, and 0 is showOnMap after the switch was turned off.
        assertEquals(1 to 0, stored(activity, 2))

        // opened again from the list, the screen shows what was saved
        back(activity)
        tap(activity, activity.getString(R.string.car_crash))
        // The screen is composed anew from the list, so Off here has to come from what was saved.
        assertEquals(androidx.compose.ui.state.ToggleableState.Off, switchNode(activity).config[SemanticsProperties.ToggleableState])
        close(controller)
    }
}
