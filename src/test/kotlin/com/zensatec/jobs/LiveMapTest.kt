package com.zensatec.jobs

import android.content.Context
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import com.mapbox.maps.plugin.locationcomponent.location
import com.zensatec.close
import com.zensatec.data.local.UserLocalSource
import com.zensatec.passTime
import com.zensatec.shownTexts
import com.zensatec.mapView
import com.zensatec.fix
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.zensatec.startGranted
import com.zensatec.onboarded
import com.zensatec.OverpassRule
import org.junit.Rule
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** Onboarding ended, and the cursor bought in the store: its URL stored as the store stores it. */
internal fun onboardedWithTheBoughtCursor(alsoStore: suspend (DataStore<Preferences>) -> Unit = {}) {
    val cursor = java.io.File(ApplicationProvider.getApplicationContext<Context>().filesDir, "cursor.png")
    javax.imageio.ImageIO.write(java.awt.image.BufferedImage(32, 32, java.awt.image.BufferedImage.TYPE_INT_ARGB), "png", cursor)
    onboarded {
        UserLocalSource(it).setUserCursorUrl(cursor.toURI().toString())
        alsoStore(it)
    }
}

/** The live map, from the start. */
@RunWith(RobolectricTestRunner::class)
class LiveMapTest {
    @get:Rule
    val overpass = OverpassRule()

    @Test
    fun locationsMoveThePositionAndShowSpeedLimitAndRoad() {
        onboardedWithTheBoughtCursor()
        val controller = startGranted()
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
