package com.zensatec.jobs

import android.app.Activity
import android.content.Intent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zensatec.close
import com.zensatec.grantAsUser
import com.zensatec.passTime
import com.zensatec.shownTexts
import com.zensatec.startLauncherActivity
import com.zensatec.startPermissions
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

/** The app starts with Remote Config's server holding these versions (the app's version code is 203). */
private fun startWithServerVersions(minimumSupported: Long, newest: Long): ActivityController<Activity> {
    FirebaseRemoteConfig.server["minimum_version_supported"] = minimumSupported.toString()
    FirebaseRemoteConfig.server["newest_version"] = newest.toString()
    val controller = startLauncherActivity()
    grantAsUser(controller, startPermissions)
    passTime(5000)
    return controller
}

/**
 * Issue 7: first start and the update check at start. Remote Config serves a fetch from its cache
 * for an hour (checkForUpdates sets 3600 s) and the stand-in keeps it in this process, so each
 * server state has its own class: surefire runs every class in a fresh JVM.
 */
@RunWith(RobolectricTestRunner::class)
class FirstStartTest {

    @Test
    fun theAppsOwnVersionShowsNoUpdate() {
        val controller = startWithServerVersions(203, 203)
        val activity = controller.get()
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.language_title_english)))
        assertFalse(shownTexts(activity).contains(activity.getString(R.string.update_available)))
        close(controller)
    }
}

@RunWith(RobolectricTestRunner::class)
class CriticalUpdateTest {

    @Test
    fun aMinimumVersionAboveTheAppShowsTheCriticalUpdate() {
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
