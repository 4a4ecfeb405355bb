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
import com.zensatec.tap
import com.zensatec.ui.R
import com.zensatec.mapView
import com.zensatec.fix
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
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

/** Issue 8: the statistics in the menu, the map style and cursor, from the start. */
@RunWith(RobolectricTestRunner::class)
class Issue8StatisticsTest {
    private val overpass = OverpassServer()

    @Before
    fun start() {
        // the guest card's Lottie animation in the menu plays forever: frames run only as the clock moves on
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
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
        // the app opens the same file: this store must be closed first
        runBlocking { scope.coroutineContext[Job]!!.cancelAndJoin() }
    }

    private fun started(): org.robolectric.android.controller.ActivityController<android.app.Activity> {
        val controller = startLauncherActivity()
        grantAsUser(controller, startPermissions)
        passTime(5000)
        return controller
    }

    @Test
    fun statisticsAreSavedEveryMinuteAndTheMenuShowsThem() {
        onboarded()
        val controller = started()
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
        val context = ApplicationProvider.getApplicationContext<Context>()
        val scope = CoroutineScope(Dispatchers.IO + Job())
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("USER_PREFERENCES") }
        val cursor = java.io.File(context.filesDir, "cursor.png")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(32, 32, java.awt.image.BufferedImage.TYPE_INT_ARGB), "png", cursor)
        runBlocking {
            UtilLocalSource(dataStore).setUserOnboarding(true)
            UserLocalSource(dataStore).setUserCursorUrl(cursor.toURI().toString())
            UserLocalSource(dataStore).setUserMapUrl("mapbox://styles/cee/night")
        }
        // the app opens the same file: this store must be closed first
        runBlocking { scope.coroutineContext[Job]!!.cancelAndJoin() }
        val controller = started()

        val map = mapView(controller.get().window.decorView)!!
        assertEquals("mapbox://styles/cee/night", map.mapboxMap.style!!.styleURI)
        // the stored cursor (32 px) is the puck, resized to 135 px
        assertEquals(135, map.location.settings.locationPuck!!.topImage!!.bitmap.width)
        close(controller)
    }
}
