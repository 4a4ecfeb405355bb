/*
 * Renders LocationNotAvailable inside CeeTheme and checks what its button does in two cases.
 * Without the background location permission, a tap starts the app's details settings screen. With
 * the permission, the tap calls the passed callback and starts nothing.
 */
package com.zensatec.ui.components

import android.Manifest
import android.app.Application
import android.provider.Settings
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.zensatec.ui.resources.theme.CeeTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationNotAvailableTest {
    @get:Rule
    val rule = createComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Counts calls of the callback given to LocationNotAvailable. JUnit builds a new instance for
     * each test, so the count starts at 0 every time.
     */
    private var granted = 0

    private fun show() = rule.setContent {
        CeeTheme { LocationNotAvailable { granted++ } }
    }

    @Test
    fun withoutBackgroundLocationTheButtonOpensTheAppSettings() {
        show()
        rule.onNodeWithText("Open App Settings").performClick()

        // Takes the next intent that the shadowed application recorded as started.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        // The data URI is "package:" followed by this app's package name.
        assertEquals("package:${app.packageName}", intent.dataString)
        assertEquals(0, granted)
    }

    @Test
    fun withBackgroundLocationTheButtonReportsTheGrant() {
        // The permission is granted before the content is shown and the button tapped.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        show()
        rule.onNodeWithText("Open App Settings").performClick()

        assertEquals(1, granted)
        // Null means the tap started no activity at all.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
