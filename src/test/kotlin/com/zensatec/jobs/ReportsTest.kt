/*
 * Exercises road reports end to end: reports seeded in Firestore show as map markers near the
 * driven place, signed-in users add them from the footer or by long press, and a marker opens an
 * info sheet for feedback and deletion. Location is simulated through drive, one fix per second of
 * time passed. Every test starts through startAt, which lets the first fixes arrive before any
 * check. Assertions read both the map's point annotations and Firestore directly, the latter
 * blocking through runBlocking and await. Users are created with signedIn before the activity
 * starts and are signed out after each test.
 */
package com.zensatec.jobs

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Context
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import com.firebase.geofire.GeoFireUtils
import com.firebase.geofire.GeoLocation
import com.google.firebase.firestore.FirebaseFirestore
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.gestures.gestures
import com.zensatec.close
import com.zensatec.shownNodes
import com.zensatec.shownTexts
import com.zensatec.screenViewModel
import com.zensatec.ui.screen.sharedViewModels.AddReportViewModel
import com.zensatec.data.signIn
import com.zensatec.tap
import com.zensatec.ui.R
import com.google.firebase.auth.FirebaseAuth
import com.zensatec.onboarded
import com.zensatec.passTime
import com.zensatec.mapView
import com.zensatec.fix
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import localserver.FunctionsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import org.robolectric.android.controller.ActivityController
import com.zensatec.startGranted
import com.zensatec.OverpassRule
import org.junit.Rule

/** Road reports on the map, added, rated and deleted, from the start. */
@RunWith(RobolectricTestRunner::class)
class ReportsTest {
    @get:Rule
    val overpass = OverpassRule()
    /**
     * This is a getter, so each use calls FirebaseFirestore.getInstance() rather than holding an
     * instance from construction.
     */
    private val db get() = FirebaseFirestore.getInstance()

    @After
    fun stop() {
        // Signing out after every test keeps the next test from starting already signed in.
        FirebaseAuth.getInstance().signOut()
    }

    /** The markers on the map, every annotation group. */
    private fun markers(activity: Activity): List<PointAnnotation> =
        mapView(activity.window.decorView)!!.annotations.annotationManagers
            .filterIsInstance<PointAnnotationManager>().flatMap { it.annotations }

    /**
     * Matches both coordinates within 1e-6 degrees, about 0.11 m of latitude, since marker points
     * are doubles and are not compared for exact equality.
     */
    private fun PointAnnotation.at(lat: Double, lon: Double) =
        Math.abs(point.latitude() - lat) < 1e-6 && Math.abs(point.longitude() - lon) < 1e-6

    /** The device gives a fix at the place every second, as a phone does, while the time passes. */
    private fun drive(activity: Activity, lat: Double, lon: Double, millis: Long) {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Integer division sets the number of fixes: 3000 ms gives three fixes a second apart,
        // 4000 gives four, and anything under 1000 gives none.
        repeat((millis / 1000).toInt()) {
            shadowOf(locationManager).simulateLocation(fix(lat, lon, 10f))
            passTime(1000)
        }
    }

    /** Onboarded, started, permissions granted, past the splash, then driving at the given place. */
    private fun startAt(lat: Double, lon: Double, firstStart: Boolean = true): ActivityController<Activity> {
        // With firstStart false, onboarded() is skipped, for a second start within the same test.
        if (firstStart) onboarded()
        val controller = startGranted()
        // The 3000 ms of fixes at the start place pass before the test reads any marker.
        drive(controller.get(), lat, lon, 3000)
        return controller
    }

    /** Signed in through the Auth stand-in, with the user's document as the server holds it. */
    private fun signedIn(account: String, username: String, userType: Int): String = runBlocking {
        // The uid comes from the user that signIn returns. The Users/{uid} document is written and
        // awaited before the function returns, so username, email and userType are present when
        // the activity starts.
        val uid = signIn(ApplicationProvider.getApplicationContext(), account).uid
        db.collection("Users").document(uid)
            .set(mapOf("userId" to uid, "username" to username, "userEmail" to account, "userType" to userType)).await()
        uid
    }

    /** A report by [byUid] on a road limited to 60, as the server holds it. */
    private fun storeReportBy(id: String, lat: Double, lon: Double, type: Int, byUid: String = "someone") =
        storeReport(id, lat, lon, type, mapOf("reportByUID" to byUid, "reportSpeedLimit" to 60, "reportDirection" to 0f))

    @Test
    fun aReportWithin15KmShowsAsAMarkerAndOneFarAwayDoesNot() {
        // near is about 0.0055° north and 0.0089° east of the start, roughly 0.6 km and 0.85 km,
        // so about 1 km away in all.
        storeReportBy("near", 30.05000, 31.24000, 3)
        storeReportBy("far", 31.00000, 31.24000, 3) // about 106 km north
        val controller = startAt(30.04450, 31.23115)
        val shown = markers(controller.get())
        // The failure message lists every marker point, so a failing run shows what was drawn
        // instead.
        assertTrue(shown.map { it.point }.toString(), shown.any { it.at(30.05000, 31.24000) })
        assertTrue(shown.none { it.at(31.00000, 31.24000) })
        close(controller)
    }

    @Test
    fun movingTenKmFetchesAgainAndAReportNearTheNewPlaceShows() {
        // about 100 km north of the start: beyond what the start's 15 km query can reach
        storeReportBy("afterDrive", 31.20100, 32.00100, 3)
        val controller = startAt(30.30000, 32.00000)
        val activity = controller.get()
        assertTrue(markers(activity).none { it.at(31.20100, 32.00100) })
        // northwards, a fix every 11 km
        (1..8).forEach { drive(activity, 30.30000 + it * 0.1, 32.00000, 1000) }
        drive(activity, 31.20000, 32.00000, 3000)
        // From 31.20, 32.00 the report is 0.001° off in each direction, about 110 m north and 95 m
        // east.
        assertTrue(markers(activity).map { it.point }.toString(), markers(activity).any { it.at(31.20100, 32.00100) })
        close(controller)
    }

    @Test
    fun aSignedInUserAddsAReportFromTheFooterAndItsMarkerShowsOnTheNextFetch() {
        val uid = signedIn("driver@example.com", "Driver", 1)
        val controller = startAt(30.04450, 31.23115)
        val activity = controller.get()
        // add opens the report sheet and police picks the type. The drive then moves about
        // 0.00035° east and 0.0001° north, roughly 36 m, and the stored geohash is expected for
        // this later place, not the start.
        tap(activity, "add")
        tap(activity, activity.getString(R.string.police))
        drive(activity, 30.04460, 31.23150, 3000)
        tap(activity, activity.getString(R.string.yes), 3000)

        // Reports are found by reportByUID. Exactly one must exist, and its id must also appear as
        // a document under Users/{uid}/reports.
        val added = runBlocking { db.collection("Reports").whereEqualTo("reportByUID", uid).get().await() }.documents
        assertEquals(1, added.size)
        val report = added[0]
        assertEquals(3L, report.getLong("reportType"))
        assertEquals(GeoFireUtils.getGeoHashForLocation(GeoLocation(30.04460, 31.23150)), report.getString("g"))
        assertTrue(runBlocking { db.collection("Users").document(uid).collection("reports").document(report.id).get().await() }.exists())
        close(controller)
        // reports are fetched once per 10 km (nothing fetches again after adding): the next start shows it
        val next = startAt(30.04460, 31.23150, firstStart = false)
        assertTrue(markers(next.get()).map { it.point }.toString(), markers(next.get()).any { it.at(30.04460, 31.23150) })
        close(next)
    }

    @Test
    fun theFootersCameraButtonAddsARoadCameraReportWithTheRoadsLimitAndName() {
        val uid = signedIn("quick@example.com", "Quick", 1)
        // on Ring Road (maxspeed 90)
        val controller = startAt(30.05200, 31.24000)
        val activity = controller.get()
        // radar is the footer's camera button and no type is picked. The assertions expect type 1,
        // the road's limit of 90 and the road's name as reportAddress.
        tap(activity, "radar")
        drive(activity, 30.05200, 31.24000, 3000)
        tap(activity, activity.getString(R.string.yes), 3000)

        val added = runBlocking { db.collection("Reports").whereEqualTo("reportByUID", uid).get().await() }.documents
        assertEquals(1, added.size)
        val report = added[0]
        assertEquals(1L, report.getLong("reportType"))
        assertEquals(90L, report.getLong("reportSpeedLimit"))
        assertEquals("Ring Road", report.getString("reportAddress"))
        assertEquals(GeoFireUtils.getGeoHashForLocation(GeoLocation(30.05200, 31.24000)), report.getString("g"))
        assertTrue(runBlocking { db.collection("Users").document(uid).collection("reports").document(report.id).get().await() }.exists())
        close(controller)

        // Harbour Road's limit reads "30 mph": the report takes 30, the number the footer shows
        val harbour = startAt(30.08100, 31.28000, firstStart = false)
        tap(harbour.get(), "radar")
        drive(harbour.get(), 30.08100, 31.28000, 3000)
        tap(harbour.get(), harbour.get().getString(R.string.yes), 3000)
        val onHarbour = runBlocking { db.collection("Reports").whereEqualTo("reportAddress", "Harbour Road").get().await() }.documents
        assertEquals(30L, onHarbour.single().getLong("reportSpeedLimit"))
        close(harbour)
    }

    @Test
    fun aGuestsAddShowsTheSignUpSheetAndAddsNothing() {
        val controller = startAt(30.04450, 31.23115)
        val activity = controller.get()
        // The total count of reports before the tap is compared with the count afterwards, which
        // shows the guest's tap wrote nothing.
        val before = runBlocking { db.collection("Reports").get().await() }.size()
        tap(activity, "add")
        // the report sheet's content is the sign-up sheet for a guest, not the report types
        val texts = shownTexts(activity)
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.browse_as_guest)))
        assertFalse(texts.contains(activity.getString(R.string.police)))
        tap(activity, activity.getString(R.string.browse_as_guest))
        // Browsing as a guest must leave no confirmation alert pending in the AddReportViewModel.
        assertFalse(screenViewModel<AddReportViewModel>(activity).state.value.confirmationAlert)
        assertEquals(before, runBlocking { db.collection("Reports").get().await() }.size())
        close(controller)
    }

    /** A finger on the report's marker: the click listeners of its annotation group. */
    private fun tapMarker(activity: Activity, lat: Double, lon: Double) {
        // first throws if no annotation group holds a marker at the point, and the assertion
        // requires performClick to report true for that marker.
        val manager = mapView(activity.window.decorView)!!.annotations.annotationManagers
            .filterIsInstance<PointAnnotationManager>().first { m -> m.annotations.any { it.at(lat, lon) } }
        assertTrue(manager.performClick(manager.annotations.first { it.at(lat, lon) }))
        passTime(3000)
    }

    @Test
    fun tappingAMarkerShowsTheReportInfoTheFeedbackIsWrittenAndTheAuthorDeletesIt() {
        // The user is signed in with userType 6, and the seeded report carries this uid as
        // reportByUID. Its document under Users/{uid}/reports is written by hand, so the deletion
        // of both documents can be checked.
        val uid = signedIn("admin@example.com", "Admin", 6)
        storeReportBy("mine", 30.04500, 31.23200, 3, byUid = uid)
        runBlocking { db.collection("Users").document(uid).collection("reports").document("mine").set(emptyMap<String, Any>()).await() }
        val controller = startAt(30.04450, 31.23115)
        val activity = controller.get()

        tapMarker(activity, 30.04500, 31.23200)
        assertTrue(shownTexts(activity).toString(), shownTexts(activity).contains(activity.getString(R.string.by, "Admin")))
        tap(activity, activity.getString(R.string.it_is_there))
        // The feedback is stored under the report and keyed by the user's uid; feedbackType is
        // expected to be true after it_is_there.
        val feedback = runBlocking { db.collection("Reports").document("mine").collection("Feedback").document(uid).get().await() }
        assertEquals(true, feedback.get("feedbackType"))

        // The marker is tapped a second time to reopen the info before the trash button is tapped.
        tapMarker(activity, 30.04500, 31.23200)
        tap(activity, "trash")
        tap(activity, activity.getString(R.string.yes))
        assertFalse(runBlocking { db.collection("Reports").document("mine").get().await() }.exists())
        assertFalse(runBlocking { db.collection("Users").document(uid).collection("reports").document("mine").get().await() }.exists())
        close(controller)
    }

    @Test
    fun anAdminLongPressesTheMapPlacesAReportAndTheNotificationIsPosted() {
        val functions = FunctionsServer()
        // The started server's URL goes into cee.functions.url. The finally block stops the server
        // and clears the property, so no later test sees it.
        System.setProperty("cee.functions.url", functions.start())
        try {
            val uid = signedIn("chief@example.com", "Chief", 6)
            val controller = startAt(30.04450, 31.23115)
            val activity = controller.get()
            // Point.fromLngLat takes longitude first, so this long press is at latitude 30.06,
            // longitude 31.25. The stored geoLocation lists the same place as [30.06, 31.25].
            assertTrue(mapView(activity.window.decorView)!!.gestures.performLongClick(Point.fromLngLat(31.25000, 30.06000)))
            passTime(1000)
            tap(activity, "admin")
            // The first toggle shown after tapping admin is switched through its OnClick action
            // directly.
            val switch = shownNodes(activity).first { it.config.contains(SemanticsProperties.ToggleableState) }
            switch.config[SemanticsActions.OnClick].action!!.invoke()
            passTime(1000)
            // the title, subtitle, address and max speed fields, in that order
            val fields = shownNodes(activity).filter { it.config.contains(SemanticsActions.SetText) }
            // zip pairs the texts with the text fields in order and stops at the shorter list, so
            // a missing field only makes later assertions fail.
            listOf("Police ahead", "slow down", "Ring Road", "90").zip(fields).forEach { (text, field) ->
                field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
                passTime(200)
            }
            // a later hour of an earlier day is kept
            tap(activity, "Date")
            // Calendar months are 0-based, and DatePickerDialog.updateDate takes them the same
            // way, so the picked date is exactly one day before today.
            val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
                updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH))
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            tap(activity, "Time")
            (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
                updateTime(23, 59)
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            passTime(500)
            assertTrue(shownTexts(activity).toString(), shownTexts(activity).contains("23:59"))
            tap(activity, activity.getString(R.string.police))
            tap(activity, "Place", 0)
            // Four fixes at the start place, one per second, follow the Place tap before Firestore
            // is read.
            drive(activity, 30.04450, 31.23115, 4000)

            val added = runBlocking { db.collection("Reports").whereEqualTo("reportByUID", uid).get().await() }.documents
            assertEquals(1, added.size)
            assertEquals(listOf(30.06000, 31.25000), added[0].get("geoLocation"))
            assertEquals(3L, added[0].getLong("reportType"))
            assertEquals(90L, added[0].getLong("reportSpeedLimit"))
            // single() requires exactly one request at the functions server. Its fields are
            // strings, so type 3 arrives as "3" and the latitude as "30.06".
            val push = functions.received.single()
            assertEquals("3", push["type"])
            assertEquals("Police ahead", push["title"])
            assertEquals("30.06", push["latitude"])
            close(controller)
        } finally {
            functions.stop()
            System.clearProperty("cee.functions.url")
        }
    }

    /** Taps the last node showing the text (the report sheet comes after the other sheets). */
    private fun tapLast(activity: Activity, text: String) {
        // last picks the final match in composition order. The climb to an ancestor with OnClick
        // then works as in the other helpers, and parent!! throws if there is none.
        var node = shownNodes(activity).last { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        passTime(2000)
    }

    @Test
    fun whereTheSpeedLimitIsUnknownTheSpeedLimitSheetComesFirst() {
        val uid = signedIn("slow@example.com", "Slow", 1)
        // no way with a maxspeed within 10 m: the road's limit is 0
        val controller = startAt(30.10000, 31.30000)
        val activity = controller.get()
        tap(activity, "add")
        tapLast(activity, activity.getString(R.string.road_camera))
        drive(activity, 30.10000, 31.30000, 3000)
        val texts = shownTexts(activity)
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.speed_not_specified_tap_to_select)))
        assertFalse(screenViewModel<AddReportViewModel>(activity).state.value.confirmationAlert)
        assertTrue(runBlocking { db.collection("Reports").whereEqualTo("reportByUID", uid).get().await() }.isEmpty)
        close(controller)
    }
}
