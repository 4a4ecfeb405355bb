/*
 * Starts the launcher activity under Robolectric through shared helpers and checks which first
 * screen it shows. The result depends on the permissions granted and on a stored onboarding flag.
 * Each test starts a controller, inspects the view tree or the texts on screen, and closes the
 * controller at the end.
 */
package com.zensatec.ui

import android.Manifest
import android.view.View
import android.view.ViewGroup
import com.mapbox.maps.MapView
import com.zensatec.close
import com.zensatec.passTime
import com.zensatec.grantAsUser
import com.zensatec.shownTexts
import com.zensatec.startLauncherActivity
import com.zensatec.startPermissions
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.zensatec.startGranted
import com.zensatec.onboarded

/** MainActivity as the manifest starts it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    /**
     * Walks the view tree depth first and returns true as soon as any view is a MapView. A view
     * that is neither a MapView nor a ViewGroup ends its branch with false.
     */
    private fun hasMap(view: View): Boolean =
        view is MapView || (view is ViewGroup && (0 until view.childCount).any { hasMap(view.getChildAt(it)) })

    @Test
    fun withoutTheBackgroundLocationGrantTheScreenIsLocationNotAvailable() {
        val controller = startLauncherActivity()
        // Grants every start permission except background location, so that one grant is the only
        // one missing.
        grantAsUser(controller, startPermissions.filter { it != Manifest.permission.ACCESS_BACKGROUND_LOCATION }.toTypedArray())
        // Advances time by 5000 before reading the texts, so the screen can react to the grants
        // first.
        passTime(5000)
        assertTrue(shownTexts(controller.get()).contains("Location not available"))
        close(controller)
    }

    @Test
    fun aFirstStartShowsTheLanguageChoice() {
        val controller = startGranted()
        val activity = controller.get()
        val texts = shownTexts(activity)
        listOf(R.string.language_title_english, R.string.language_title_turkish, R.string.language_title_arabic, R.string.language_title_kurdish)
            .forEach { assertTrue(texts.contains(activity.getString(it))) }
        // Searches from the window's decor view, so a map anywhere in the hierarchy counts.
        assertFalse(hasMap(activity.window.decorView))
        close(controller)
    }

    @Test
    fun aStartAfterOnboardingShowsTheMap() {
        // onboarding ended in an earlier run: the flag is stored as the map screen stores it
        onboarded()

        // Starts only after onboarded() has run, so the stored flag is already there when the
        // activity reads its first screen.
        val controller = startGranted()
        val activity = controller.get()
        assertTrue(hasMap(activity.window.decorView))
        assertFalse(shownTexts(activity).contains(activity.getString(R.string.language_title_english)))
        close(controller)
    }
}
