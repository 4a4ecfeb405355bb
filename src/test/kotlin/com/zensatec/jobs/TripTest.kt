/*
 * Drives the trip feature on the map. Location fixes are fed through the shadow LocationManager,
 * the speedometer opens the trip sheet, and the tests check MapViewModel state, the
 * TripTimerSingleton timer and the trips read through the app's own Room DAO. The first test runs
 * a trip through start, pause, resume, reset and finish and checks the saved row field by field.
 * The second seeds two trips before the activity starts and checks the history list, the detail
 * screen, favourite, rename and delete. tapGauge pauses the Choreographer, and the After hook
 * resumes it.
 */
package com.zensatec.jobs

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager
import com.zensatec.cee.di.database.DataBaseModule
import com.zensatec.close
import com.zensatec.data.database.dto.TripDbDto
import com.zensatec.onboarded
import com.zensatec.passTime
import com.zensatec.screenViewModel
import com.zensatec.shownNodes
import com.zensatec.shownTexts
import com.zensatec.tap
import com.zensatec.ui.R
import com.zensatec.ui.screen.map.MapViewModel
import com.zensatec.ui.utils.singleton.TripTimerSingleton
import com.zensatec.fix
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import com.zensatec.startGranted
import com.zensatec.OverpassRule
import org.junit.Rule

/** The trip speedometer sheet records a trip into Room; the trip history shows, edits and deletes it. */
@RunWith(RobolectricTestRunner::class)
class TripTest {
    @get:Rule
    val overpass = OverpassRule()
    /**
     * A getter, so the application context is fetched on each use.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() {
        // Undoes the pause from tapGauge, so later tests are not left with frames stopped.
        ShadowChoreographer.setPaused(false)
    }

    private fun startOnTheMap(): org.robolectric.android.controller.ActivityController<Activity> {
        onboarded()
        return startGranted()
    }

    private fun drive(activity: Activity, lat: Double, lon: Double, speedMs: Float) {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Speeds are given in m/s; 15.3 m/s is 15.3 × 3.6 = 55.08 km/h, shown as 55.
        shadowOf(locationManager).simulateLocation(fix(lat, lon, speedMs))
        // Moves the clock 2000 ms so each fix is handled before the next one is fed.
        passTime(2000)
    }

    /** The trips table as the app's own DAO reads it. */
    private fun storedTrips(): List<TripDbDto> {
        // Opens a second handle on the same database and closes it in finally, so the activity's
        // own connection is not disturbed.
        val database = DataBaseModule.provideCoreDatabase(context)
        return try { runBlocking { database.tripDao().getAllTrips() } } finally { database.close() }
    }

    private fun tapNode(node: SemanticsNode, wait: Long = 2000) {
        var clickable = node
        // Walks up to the first ancestor with a click action; parent!! throws if no ancestor has
        // one.
        while (clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent!!
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        passTime(wait)
    }

    /**
     * Nodes whose content descriptions include description exactly.
     */
    private fun described(activity: Activity, description: String) =
        shownNodes(activity).filter { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /**
     * A depth-first walk of the view tree that collects every MapView, including nested ones.
     */
    private fun mapViews(view: View): List<MapView> = when (view) {
        is MapView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { mapViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the map's speedometer showing 55 km/h. */
    private fun tapGauge(activity: Activity) {
        // the trip sheet's Lottie car plays forever: from here frames run only as the clock moves on
        ShadowChoreographer.setPaused(true)
        // The gauge shows 55 because the last fix was 15.3 m/s.
        tap(activity, "55")
    }

    /**
     * The trip timer's elapsed time in milliseconds.
     */
    private val elapsed get() = TripTimerSingleton.tripTimerState.elapsedTime

    @Test
    fun aTripStartedPausedResetAndFinishedIsSavedWithStreetsSpeedsDistanceDurationAndRoute() {
        val controller = startOnTheMap()
        val activity = controller.get()
        val map = screenViewModel<MapViewModel>(activity)

        drive(activity, 30.04450, 31.23115, 15.3f)
        // the speedometer on the map (55 km/h) opens the trip sheet
        tapGauge(activity)
        // Opening the sheet sets sheetSelected to 1.
        assertEquals(1, map.state.value.sheetSelected)
        tap(activity, activity.getString(R.string.start_trip))
        assertTrue(map.state.value.isTripStarted)
        drive(activity, 30.04460, 31.23150, 15.3f)
        // One fix after the start adds one coordinate.
        assertEquals(1, map.state.value.trip.tripCoordinates!!.size)

        // paused, the timer stands; resumed, it runs again
        tap(activity, "pause image")
        // While paused, three seconds on the clock must leave the elapsed time unchanged.
        val paused = elapsed
        passTime(3000)
        assertEquals(paused, elapsed)
        tap(activity, "play image")
        passTime(3000)
        assertTrue("$paused -> $elapsed", elapsed > paused)

        // reset after more than 10 s asks first, then drops the trip and zeroes the timer
        while (elapsed < 10_000) passTime(500)
        tap(activity, "closeRedCircle")
        // With wait 0, the timer is checked at once, before the sheet's state settles after the
        // following 500 ms.
        tap(activity, activity.getString(R.string.yes), wait = 0)
        assertEquals(0L, elapsed)
        passTime(500)
        assertFalse(map.state.value.isTripStarted)
        assertTrue(map.state.value.trip.tripCoordinates!!.isEmpty())

        // a new trip: Corniche Road to Ring Road (the first fix after the reset only starts the totals)
        tap(activity, activity.getString(R.string.start_trip))
        val start = Triple(30.04450, 31.23115, 15.3f)
        // Route speeds of 15.3, 20 and 10 m/s are 55.08, 72 and 36 km/h.
        val route = listOf(Triple(30.04460, 31.23150, 15.3f), Triple(30.0480, 31.2370, 20f), Triple(30.0510, 31.2400, 10f))
        (listOf(start) + route).forEach { (lat, lon, speed) -> drive(activity, lat, lon, speed) }

        tap(activity, "Finish the trip")
        // Read before confirming, because confirming resets the timer.
        val duration = elapsed
        tap(activity, activity.getString(R.string.yes), wait = 0)
        passTime(2000)

        val trip = storedTrips().single()
        assertEquals("Corniche Road", trip.from)
        assertEquals("Ring Road", trip.to)
        // The highest route speed, 20 m/s × 3.6 = 72.
        assertEquals(72, trip.maxSpeed)
        // The average of the route speeds only: (55.08 + 72 + 36) / 3 = 54.36.
        assertEquals(route.map { (it.third * 3.6f).toDouble() }.average(), trip.avgSpeed, 1e-6)
        // The distance sums all four legs from the start fix, including the first one, and the
        // assertion below truncates it to whole kilometres.
        val metres = (listOf(start) + route).zipWithNext().sumOf { (a, b) ->
            FloatArray(1).also { Location.distanceBetween(a.first, a.second, b.first, b.second, it) }[0].toDouble()
        }
        assertEquals("${(metres / 1000).toInt()} km", trip.distance)
        assertEquals(duration, trip.duration)
        // Only the three route fixes are stored, as lat,lon pairs joined by commas.
        assertEquals(route.joinToString(",") { "${it.first},${it.second}" }, trip.coordinates)
        assertFalse(trip.isFavorite)
        // the sheet is back to a fresh, stopped trip
        assertFalse(map.state.value.isTripStarted)
        // a trip stopped within 10 s is dropped without asking
        tap(activity, activity.getString(R.string.start_trip))
        assertTrue(map.state.value.isTripStarted)
        // Stopped within 10 s, no alert is shown and nothing is added; the table still holds one
        // trip.
        tap(activity, "closeRedCircle")
        assertFalse(map.state.value.showStopAlert)
        assertFalse(map.state.value.isTripStarted)
        assertEquals(1, storedTrips().size)
        close(controller)
    }

    /**
     * duration 3 725 000 ms is 1 h 2 min 5 s, shown as 01:02:05; avgSpeed 54.36 is shown as 54,
     * and alertCount as 2.
     */
    private fun savedTrip(id: String, name: String, to: String, coordinates: String) = TripDbDto(
        id = id, name = name, maxSpeed = 72, avgSpeed = 54.36, distance = "1 km", duration = 3_725_000, date = "17/12/2026",
        from = "Corniche Road", to = to, fromTime = "13:00", toTime = "14:02", alertCount = 2, isFavorite = false,
        coordinates = coordinates
    )

    /** From the map: the speedometer opens the trip sheet, its bookmark button the trip history. */
    private fun openTripHistory(activity: Activity) {
        // The gauge shows 55 only after a 15.3 m/s fix, so one is fed first.
        drive(activity, 30.04450, 31.23115, 15.3f)
        tapGauge(activity)
        // the sheet's second header button (the first does nothing)
        tapNode(described(activity, "no ad")[1], wait = 3000)
    }

    private fun setText(activity: Activity, text: String) {
        // Takes the first editable field on screen.
        val field = shownNodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        // Replaces the field's whole text, as typing over it would.
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        passTime(500)
    }

    @Test
    fun historyOpensADetailWithStatisticsAndRouteWhereFavouriteRenameAndDeleteArePersisted() {
        // Trips are inserted before the activity starts, and this handle is closed before the app
        // opens its own.
        val database = DataBaseModule.provideCoreDatabase(context)
        runBlocking {
            database.tripDao().insertTrip(savedTrip("trip-a", "", "Ring Road", "30.0446,31.2315,30.048,31.237,30.051,31.24"))
            database.tripDao().insertTrip(savedTrip("trip-b", "School", "Garden Street", "30.0443,31.231,30.043,31.2312"))
        }
        database.close()
        val controller = startOnTheMap()
        val activity = controller.get()

        openTripHistory(activity)
        var texts = shownTexts(activity)
        // trip-a has no name, so it must be listed as its destination, Ring Road.
        assertTrue(texts.toString(), texts.containsAll(listOf(activity.getString(R.string.all_trips), "Ring Road", "School")))

        // an unnamed trip is listed under its destination; its detail shows the statistics and the route
        tap(activity, "Ring Road", wait = 3000)
        texts = shownTexts(activity)
        val kmh = activity.getString(R.string.km_h)
        // The detail shows 54.36 km/h as 54, and 3 725 000 ms as 01:02:05.
        assertTrue(texts.toString(), texts.containsAll(listOf("Corniche Road", "13:00", "14:02", "72 $kmh", "54 $kmh", "1 km", "01:02:05", "2")))
        val lines = mapViews(activity.window.decorView).flatMap { it.annotations.annotationManagers }
            .filterIsInstance<PolylineAnnotationManager>().flatMap { it.annotations }
        // The stored lat,lon pairs become a single polyline whose points are read as longitude,
        // latitude.
        assertEquals(listOf(31.2315 to 30.0446, 31.237 to 30.048, 31.24 to 30.051), lines.single().points.map { it.longitude() to it.latitude() })

        // favourite
        tap(activity, "Action")
        assertTrue(storedTrips().first { it.id == "trip-a" }.isFavorite)

        // rename: an empty name is refused and the dialog stays; a name of letters is saved
        tap(activity, activity.getString(R.string.update_trip_name))
        setText(activity, "")
        tap(activity, activity.getString(R.string.done))
        // An empty name leaves the stored name empty, and the dialog stays open.
        assertEquals("", storedTrips().first { it.id == "trip-a" }.name)
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.you_can_update_your_trip_name_here)))
        setText(activity, "Work trip!")
        tap(activity, activity.getString(R.string.done))
        // "Work trip!" is stored as "Worktrip": the space and the exclamation mark are dropped.
        assertEquals("Worktrip", storedTrips().first { it.id == "trip-a" }.name)
        assertFalse(shownTexts(activity).contains(activity.getString(R.string.you_can_update_your_trip_name_here)))

        // delete: back on the list, only the other trip is left
        tap(activity, activity.getString(R.string.delete_trip), wait = 3000)
        // Deleting removes only trip-a, and the list returns showing trip-b under its name School.
        assertEquals(listOf("trip-b"), storedTrips().map { it.id })
        texts = shownTexts(activity)
        assertTrue(texts.toString(), texts.contains("School"))
        assertFalse(texts.toString(), texts.contains("Worktrip"))
        close(controller)
    }
}
