package com.zensatec.jobs

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.firebase.geofire.GeoFireUtils
import com.firebase.geofire.GeoLocation
import com.google.firebase.firestore.FirebaseFirestore
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.zensatec.close
import com.zensatec.grantAsUser
import com.zensatec.onboarded
import com.zensatec.passTime
import com.zensatec.startLauncherActivity
import com.zensatec.startPermissions
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import localserver.OverpassServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Issue 9: road reports on the map, added, rated and deleted, from the start. */
@RunWith(RobolectricTestRunner::class)
class ReportsTest {
    private val overpass = OverpassServer()
    private val db get() = FirebaseFirestore.getInstance()

    @Before
    fun start() {
        System.setProperty("cee.overpass.url", overpass.start())
    }

    @After
    fun stop() {
        overpass.stop()
        System.clearProperty("cee.overpass.url")
    }

    private fun mapView(view: View): MapView? = when (view) {
        is MapView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { mapView(view.getChildAt(it)) }
        else -> null
    }

    /** The markers on the map, every annotation group. */
    private fun markers(activity: Activity): List<PointAnnotation> =
        mapView(activity.window.decorView)!!.annotations.annotationManagers
            .filterIsInstance<PointAnnotationManager>().flatMap { it.annotations }

    private fun PointAnnotation.at(lat: Double, lon: Double) =
        Math.abs(point.latitude() - lat) < 1e-6 && Math.abs(point.longitude() - lon) < 1e-6

    private fun fix(lat: Double, lon: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lon
        speed = 10f
        accuracy = 5f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
    }

    /** Onboarded, started, permissions granted, past the splash, then driving at the given place. */
    private fun startAt(lat: Double, lon: Double): ActivityController<Activity> {
        onboarded()
        val controller = startLauncherActivity()
        grantAsUser(controller, startPermissions)
        passTime(5000)
        val locationManager = controller.get().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).simulateLocation(fix(lat, lon))
        passTime(3000)
        return controller
    }

    /** A report as the server holds it: the geohash of its place in g. */
    private fun storeReport(id: String, lat: Double, lon: Double, type: Int, byUid: String = "someone") = runBlocking {
        db.collection("Reports").document(id).set(
            mapOf(
                "g" to GeoFireUtils.getGeoHashForLocation(GeoLocation(lat, lon)),
                "geoLocation" to listOf(lat, lon),
                "reportByUID" to byUid,
                "reportId" to id,
                "reportType" to type,
                "reportSpeedLimit" to 60,
                "reportDirection" to 0f
            )
        ).await()
    }

    @Test
    fun aReportWithin15KmShowsAsAMarkerAndOneFarAwayDoesNot() {
        storeReport("near", 30.05000, 31.24000, 3)
        storeReport("far", 31.00000, 31.24000, 3) // about 106 km north
        val controller = startAt(30.04450, 31.23115)
        val shown = markers(controller.get())
        assertTrue(shown.map { it.point }.toString(), shown.any { it.at(30.05000, 31.24000) })
        assertTrue(shown.none { it.at(31.00000, 31.24000) })
        close(controller)
    }
}
