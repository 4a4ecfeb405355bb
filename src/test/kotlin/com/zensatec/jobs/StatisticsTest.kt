package com.zensatec.jobs

import android.content.Context
import android.location.LocationManager
import com.mapbox.maps.plugin.locationcomponent.location
import com.zensatec.close
import com.zensatec.data.local.UserLocalSource
import com.zensatec.passTime
import com.zensatec.shownTexts
import com.zensatec.tap
import com.zensatec.ui.R
import com.zensatec.mapView
import com.zensatec.fix
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.zensatec.startGranted
import com.zensatec.OverpassRule
import org.junit.Rule

/** The statistics in the menu, the map style and cursor, from the start. */
@RunWith(RobolectricTestRunner::class)
class StatisticsTest {
    @get:Rule
    val overpass = OverpassRule()

    @Test
    fun statisticsAreSavedEveryMinuteAndTheMenuShowsThem() {
        onboardedWithTheBoughtCursor()
        val controller = startGranted()
        val activity = controller.get()
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // each fix is made when it is fed: the location manager passes on one a second at most
        val second = fix(30.04460, 31.23150, 20f)
        val third = fix(30.04470, 31.23185, 25f)

        // the first fix is saved at once: 36 km/h; the second, within the minute, is not
        shadowOf(locationManager).simulateLocation(fix(30.04450, 31.23115, 10f))
        passTime(3000)
        shadowOf(locationManager).simulateLocation(fix(30.04460, 31.23150, 20f))
        passTime(3000)
        val started = System.currentTimeMillis()
        // the minute passes (the statistics are timed by the wall clock)
        passTime(60_000)
        Thread.sleep(maxOf(0L, 61_000L - (System.currentTimeMillis() - started)))
        // the next fix is saved: 90 km/h, and its own distance is added
        shadowOf(locationManager).simulateLocation(fix(30.04470, 31.23185, 25f))
        passTime(3000)

        tap(activity, "menu")
        val texts = shownTexts(activity)
        // each statistics box shows its value above its name
        fun shownAbove(name: Int) = texts[texts.lastIndexOf(activity.getString(name)) - 1]
        assertEquals(texts.toString(), "90", shownAbove(R.string.max_speed))
        assertEquals(texts.toString(), "${second.distanceTo(third).toInt()} m", shownAbove(R.string.distance))
        close(controller)
    }

    @Test
    fun theMapStyleAndCursorComeFromTheStoredUrls() {
        onboardedWithTheBoughtCursor { UserLocalSource(it).setUserMapUrl("mapbox://styles/cee/night") }
        val controller = startGranted()

        val map = mapView(controller.get().window.decorView)!!
        assertEquals("mapbox://styles/cee/night", map.mapboxMap.style!!.styleURI)
        // the stored cursor (32 px) is the puck, resized to 135 px
        assertEquals(135, map.location.settings.locationPuck!!.topImage!!.bitmap.width)
        close(controller)
    }
}
