package com.zensatec.ui

import android.Manifest
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import com.mapbox.maps.MapView
import com.zensatec.data.local.UtilLocalSource
import com.zensatec.close
import com.zensatec.passTime
import com.zensatec.grantAsUser
import com.zensatec.shownTexts
import com.zensatec.startLauncherActivity
import com.zensatec.startPermissions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 6: MainActivity as the manifest starts it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    private fun hasMap(view: View): Boolean =
        view is MapView || (view is ViewGroup && (0 until view.childCount).any { hasMap(view.getChildAt(it)) })

    @Test
    fun withoutTheBackgroundLocationGrantTheScreenIsLocationNotAvailable() {
        val controller = startLauncherActivity()
        grantAsUser(controller, startPermissions.filter { it != Manifest.permission.ACCESS_BACKGROUND_LOCATION }.toTypedArray())
        passTime(5000)
        assertTrue(shownTexts(controller.get()).contains("Location not available"))
        close(controller)
    }

    @Test
    fun aFirstStartShowsTheLanguageChoice() {
        val controller = startLauncherActivity()
        grantAsUser(controller, startPermissions)
        passTime(5000)
        val activity = controller.get()
        val texts = shownTexts(activity)
        listOf(R.string.language_title_english, R.string.language_title_turkish, R.string.language_title_arabic, R.string.language_title_kurdish)
            .forEach { assertTrue(texts.contains(activity.getString(it))) }
        assertFalse(hasMap(activity.window.decorView))
        close(controller)
    }

    @Test
    fun aStartAfterOnboardingShowsTheMap() {
        // onboarding ended in an earlier run: the flag is stored as the map screen stores it
        val context = ApplicationProvider.getApplicationContext<Context>()
        val scope = CoroutineScope(Dispatchers.IO + Job())
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("USER_PREFERENCES") }
        runBlocking { UtilLocalSource(dataStore).setUserOnboarding(true) }
        scope.cancel()

        val controller = startLauncherActivity()
        grantAsUser(controller, startPermissions)
        passTime(5000)
        val activity = controller.get()
        assertTrue(hasMap(activity.window.decorView))
        assertFalse(shownTexts(activity).contains(activity.getString(R.string.language_title_english)))
        close(controller)
    }
}
