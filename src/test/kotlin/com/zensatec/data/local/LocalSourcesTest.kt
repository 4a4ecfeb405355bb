/*
 * Tests UtilLocalSource and UserLocalSource, which share one preferences DataStore backed by the
 * "USER_PREFERENCES" file. The first test checks the defaults (language "en", not onboarded) and
 * that written values read back. The second checks that statistics add up the distance while
 * keeping the highest speed.
 */
package com.zensatec.data.local

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import com.zensatec.domain.model.UserStatistics
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalSourcesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Both sources get this single DataStore instance. DataStore does not allow two active
     * instances for the same file in one process.
     */
    private val dataStore = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("USER_PREFERENCES") }
    private val util = UtilLocalSource(dataStore)
    private val user = UserLocalSource(dataStore)

    @Test
    fun savesAndReadsBackWhatTheyHold() = runBlocking {
        // "en" is returned before any language has been written.
        assertEquals("en", util.getAppLanguage().first())
        util.setAppLanguage("tr")
        assertEquals("tr", util.getAppLanguage().first())

        // Onboarding reads false before anything has been written.
        assertFalse(util.isUserOnboarded())
        util.setUserOnboarding(true)
        assertTrue(util.isUserOnboarded())

        user.setUserMapUrl("https://maps.example/style.json")
        user.setUserCursorUrl("https://maps.example/cursor.png")
        user.setSoundIcon(7)
        assertEquals("https://maps.example/style.json", user.getUserMapUrl().first())
        assertEquals("https://maps.example/cursor.png", user.getUserCursorUrl().first())
        assertEquals(7, user.getSoundIcon().first())
    }

    @Test
    fun statisticsAddTheDistanceAndKeepTheTopSpeed() = runBlocking {
        // Before any write, statistics are zero for both distance and speed.
        assertEquals(UserStatistics(0f, 0f), user.getUserStatistics().first())
        // Distance 1.5 plus 2.0 below gives 3.5. Speed takes the larger of 20 and 10, so the
        // second, lower value does not replace it.
        user.setUserStatistics(1.5f, 20f)
        user.setUserStatistics(2.0f, 10f)
        val stats = user.getUserStatistics().first()
        // The 0.001 delta allows for float rounding in the sum.
        assertEquals(3.5f, stats.totalDistance, 0.001f)
        assertEquals(20f, stats.maxSpeed, 0.001f)
    }
}
