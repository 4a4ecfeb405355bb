package com.zensatec.jobs

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.VibratorManager
import com.firebase.geofire.GeoFireUtils
import com.firebase.geofire.GeoLocation
import com.google.firebase.firestore.FirebaseFirestore
import com.zensatec.close
import com.zensatec.onboarded
import com.zensatec.passTime
import com.zensatec.fix
import com.zensatec.screenViewModel
import com.zensatec.tap
import com.zensatec.ui.R
import com.zensatec.ui.screen.map.MapViewModel
import com.zensatec.ui.utils.singleton.GeofenceIdSingleton
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowVibrator
import org.robolectric.shadows.util.DataSource
import com.zensatec.startGranted
import com.zensatec.OverpassRule
import org.junit.Rule

/** A report as the app stores it: geohash, [lat, lon] and type, facing east (90) unless [more] says otherwise. */
internal fun storeReport(id: String, lat: Double, lon: Double, type: Int, more: Map<String, Any> = emptyMap()) = runBlocking {
    FirebaseFirestore.getInstance().collection("Reports").document(id).set(
        mapOf(
            "g" to GeoFireUtils.getGeoHashForLocation(GeoLocation(lat, lon)),
            "geoLocation" to listOf(lat, lon),
            "reportId" to id,
            "reportType" to type,
            "reportDirection" to 90f
        ) + more
    ).await()
}

/** Proximity alerts while driving toward a report. */
@RunWith(RobolectricTestRunner::class)
class ProximityAlertTest {
    @get:Rule
    val overpass = OverpassRule()

    private fun startPastOnboarding(): ActivityController<Activity> {
        onboarded()
        return startGranted()
    }

    /** A GPS fix of a car at this point heading this way (degrees from north) at 15 m/s. */
    private fun drive(activity: Activity, lat: Double, lon: Double, bearing: Float) {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).simulateLocation(fix(lat, lon, 15f).apply { this.bearing = bearing })
        passTime(3000)
    }

    // At latitude 30, 0.001 degree of longitude is about 96 m.
    private val lat = 30.0
    private val reportLon = 31.0

    @Test
    fun drivingTowardAReportPlaysTheAlertSoundForItsType() {
        storeReport("police1", lat, reportLon, type = 3)
        var player: ShadowMediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        val controller = startPastOnboarding()
        val activity = controller.get()
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("android.resource://${activity.packageName}/${R.raw.geofence_alert}"),
            ShadowMediaPlayer.MediaInfo(10_000, 0)
        )

        // driving east toward the report, which faces east: 600 m away, then 350 m
        drive(activity, lat, reportLon - 0.00625, 90f)
        drive(activity, lat, reportLon - 0.00365, 90f)

        assertEquals("police1", GeofenceIdSingleton.geofenceIdState.geofenceId.value)
        // the alert shows the type read from Reports/police1
        assertEquals(3, screenViewModel<MapViewModel>(activity).state.value.currentGeofenceType)
        assertNotNull(player)
        assertEquals(R.raw.geofence_alert, player!!.sourceResId)
        assertEquals(ShadowMediaPlayer.State.STARTED, player!!.state)
        close(controller)
    }

    @Test
    fun onlyAReportAheadWithin400mAlertsAndItStaysQuiet60sAfterLeaving() {
        val lat = 31.0 // far from the other test's report; 0.001 degree of longitude is about 95 m here
        storeReport("camera1", lat, reportLon, type = 1)
        val controller = startPastOnboarding()
        val activity = controller.get()
        // the driver chooses vibration in the sound sheet
        tap(activity, "mute")
        tap(activity, activity.getString(R.string.vibrate))
        val vibrator = shadowOf(activity.getSystemService(VibratorManager::class.java)!!.defaultVibrator)
        fun alerted(lon: Double, bearing: Float): Boolean {
            ShadowVibrator.reset()
            drive(activity, lat, lon, bearing)
            return vibrator.milliseconds > 0
        }

        drive(activity, lat, reportLon - 0.0060, 90f)
        assertFalse("450 m away", alerted(reportLon - 0.0047, 90f))
        assertFalse("300 m away, heading away", alerted(reportLon - 0.0031, 270f))
        assertTrue("300 m away, heading to it", alerted(reportLon - 0.0031, 90f))
        assertEquals("camera1", GeofenceIdSingleton.geofenceIdState.geofenceId.value)
        // past it and out: the report is quiet on a second pass within 60 s
        assertFalse(alerted(reportLon + 0.0042, 90f))
        val left = java.time.Instant.now()
        assertEquals("", GeofenceIdSingleton.geofenceIdState.geofenceId.value)
        assertFalse("second pass within 60 s", alerted(reportLon - 0.0031, 90f))
        passTime(60_000)
        // the cooldown is timed by System.currentTimeMillis, which Robolectric leaves on the wall clock
        // for the app's classes
        Thread.sleep(maxOf(0, 61_000 - java.time.Duration.between(left, java.time.Instant.now()).toMillis()))
        assertTrue("after 60 s", alerted(reportLon - 0.0026, 90f))
        close(controller)
    }
}
