package com.zensatec.jobs

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.locationcomponent.location
import com.zensatec.close
import com.zensatec.data.local.UtilLocalSource
import com.zensatec.data.local.UserLocalSource
import com.zensatec.grantAsUser
import com.zensatec.passTime
import com.zensatec.shownTexts
import com.zensatec.startLauncherActivity
import com.zensatec.startPermissions
import com.zensatec.mapView
import com.zensatec.fix
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import localserver.OverpassServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 8: the live map, from the start. */
@RunWith(RobolectricTestRunner::class)
class Issue8Test {
    private val overpass = OverpassServer()

    @Before
    fun start() {
        System.setProperty("cee.overpass.url", overpass.start())
    }

    @After
    fun stop() {
        overpass.stop()
        System.clearProperty("cee.overpass.url")
    }

    private fun onboarded() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val scope = CoroutineScope(Dispatchers.IO + Job())
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("USER_PREFERENCES") }
        // the cursor bought in the store: its URL is stored as the store stores it
        val cursor = java.io.File(context.filesDir, "cursor.png")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(32, 32, java.awt.image.BufferedImage.TYPE_INT_ARGB), "png", cursor)
        runBlocking {
            UtilLocalSource(dataStore).setUserOnboarding(true)
            UserLocalSource(dataStore).setUserCursorUrl(cursor.toURI().toString())
        }
        scope.cancel()
    }

    @Test
    fun locationsMoveThePositionAndShowSpeedLimitAndRoad() {
        onboarded()
        val controller = startLauncherActivity()
        grantAsUser(controller, startPermissions)
        passTime(5000)
        val activity = controller.get()
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // On Corniche Road (maxspeed 60 in the Overpass replacement), driving at 15.3 m/s
        shadowOf(locationManager).simulateLocation(fix(30.04450, 31.23115, 15.3f))
        passTime(3000)
        shadowOf(locationManager).simulateLocation(fix(30.04460, 31.23150, 15.3f))
        passTime(3000)

        val texts = shownTexts(activity)
        // 15.3 m/s is 55 km/h, shown once (not converted twice); within 15 of the limit the badge shows 60
        assertTrue(texts.toString(), texts.contains("55"))
        assertTrue(texts.toString(), texts.contains("60"))
        val map = mapView(activity.window.decorView)!!
        println("puck " + map.location.lastLocation)
        println("camera " + map.mapboxMap.cameraState.center)
        // the puck stands at the last fix and the camera follows it
        assertEquals(30.04460, map.location.lastLocation!!.latitude, 1e-6)
        assertEquals(31.23150, map.mapboxMap.cameraState.center.longitude(), 1e-6)
        close(controller)
    }
}
