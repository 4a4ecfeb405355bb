/*
 * Tests the path of a fresh start: the update check against Remote Config, then the language
 * choice, the onboarding pages and the map. startWithServerVersions must write both values into
 * FirebaseRemoteConfig.server before startGranted, because the check reads them at start. hasMap
 * searches the whole view tree recursively for a MapView, which proves the map screen is showing.
 * The onboarding arrow responds to a pointer gesture, not to a click action, so tapArrow sends raw
 * down and up events.
 */
package com.zensatec.jobs

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mapbox.maps.MapView
import com.zensatec.close
import com.zensatec.passTime
import com.zensatec.shownNodes
import com.zensatec.shownTexts
import com.zensatec.tap
import com.zensatec.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.zensatec.startGranted

/** The app starts with Remote Config's server holding these versions (the app's version code is 203). */
private fun startWithServerVersions(minimumSupported: Long, newest: Long): ActivityController<Activity> {
    // Stored as strings, the form in which Remote Config serves all its values.
    FirebaseRemoteConfig.server["minimum_version_supported"] = minimumSupported.toString()
    FirebaseRemoteConfig.server["newest_version"] = newest.toString()
    return startGranted()
}

/**
 * First start and the update check at start. Remote Config serves a fetch from its cache
 * for an hour (checkForUpdates sets 3600 s) and the stand-in keeps it in this process, so each
 * server state has its own class: surefire runs every class in a fresh JVM.
 */
@RunWith(RobolectricTestRunner::class)
class FirstStartTest {

    /**
     * Depth-first: true at the first MapView found, false for any other view that has no children.
     */
    private fun hasMap(view: View): Boolean =
        view is MapView || (view is ViewGroup && (0 until view.childCount).any { hasMap(view.getChildAt(it)) })

    /** A finger taps the onboarding arrow (a tap gesture, no click action): the image without a description. */
    private fun tapArrow(activity: Activity) {
        // The last shown node whose description list is exactly one empty string; on each
        // onboarding page this is taken as the arrow.
        val arrow = shownNodes(activity).last { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
        val center = arrow.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        // Both events share one down time and one event time 50 ms later, which is short enough to
        // count as a tap.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(time, time + 50, action, center.x, center.y, 0)
            // Dispatching to the decor view sends the touch through Compose's pointer input, as a
            // finger would.
            activity.window.decorView.dispatchTouchEvent(event)
            // recycle returns the pooled MotionEvent once it has been dispatched.
            event.recycle()
        }
        passTime(2000)
    }

    @Test
    fun aLanguageAndTheOnboardingLeadToTheMapAndTheNextStartGoesStraightThere() {
        var controller = startWithServerVersions(203, 203)
        var activity = controller.get()
        // the server's versions equal the app's: no update dialog
        assertFalse(shownTexts(activity).contains(activity.getString(R.string.update_available)))

        tap(activity, activity.getString(R.string.language_title_english))
        passTime(2000)
        assertTrue(shownTexts(activity).containsAll(listOf(activity.getString(R.string.onBoarding_one_title), "Skip")))
        tapArrow(activity)
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.onBoarding_two_title)))
        tapArrow(activity)
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.onBoarding_three_title)))
        // The third page no longer offers Skip.
        assertFalse(shownTexts(activity).contains("Skip"))
        tapArrow(activity)
        passTime(3000)
        assertTrue(hasMap(activity.window.decorView))
        close(controller)

        // The second start has the same versions: the stored choices send it straight to the map,
        // without the language picker.
        controller = startWithServerVersions(203, 203)
        activity = controller.get()
        assertTrue(hasMap(activity.window.decorView))
        assertFalse(shownTexts(activity).contains(activity.getString(R.string.language_title_english)))
        close(controller)
    }
}

@RunWith(RobolectricTestRunner::class)
class CriticalUpdateTest {

    @Test
    fun aMinimumVersionAboveTheAppShowsTheCriticalUpdate() {
        // A minimum of 204 is above the app's 203, so the start shows the critical update.
        val controller = startWithServerVersions(204, 204)
        val activity = controller.get()
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.a_critical_update_is_required_to_continue_using_the_app)))
        close(controller)
    }
}

@RunWith(RobolectricTestRunner::class)
class OptionalUpdateTest {

    @Test
    fun aNewerVersionShowsTheOptionalUpdateWhoseButtonOpensTheStore() {
        // A minimum of 203 keeps the app supported, while a newest version of 204 offers the
        // optional update; Update now starts an ACTION_VIEW intent for the app's market page.
        val controller = startWithServerVersions(203, 204)
        val activity = controller.get()
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.a_new_version_is_available_please_update_to_access_the_latest_features)))
        tap(activity, activity.getString(R.string.update_now))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=com.zensatec.cee", intent.dataString)
        close(controller)
    }
}
