/*
 * Checks that the report-settings screen writes one report type's choices to the Room database.
 * The database, DAO and repository come from DataBaseModule and feed ReportSettingsViewModel's
 * five use cases. The screen is shown for id 3, and each step clicks a control, then polls the DAO
 * until the row holds the new value; the row is read once more at the end and the database closed.
 */
package com.zensatec.ui.screen.menu.settings

import android.app.Application
import android.content.Context
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.zensatec.cee.di.database.DataBaseModule
import com.zensatec.domain.usecase.database.reportSettings.GetAllReportSettingsUseCase
import com.zensatec.domain.usecase.database.reportSettings.GetReportSettingsByIdUseCase
import com.zensatec.domain.usecase.database.reportSettings.InsertReportSettingsUseCase
import com.zensatec.domain.usecase.database.reportSettings.UpdateShowOnMapUseCase
import com.zensatec.domain.usecase.database.reportSettings.UpdateSoundSettingsUseCase
import com.zensatec.ui.R
import com.zensatec.ui.resources.theme.CeeTheme
import com.zensatec.ui.screen.menu.settings.reportSettings.ReportNotificationScreen
import com.zensatec.ui.screen.menu.settings.reportSettings.ReportSettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportNotificationScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun soundAndShowOnMapOfOneReportTypeAreSaved() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val database = DataBaseModule.provideCoreDatabase(context)
        val dao = DataBaseModule.provideReportSettingsDao(database)
        val repository = DataBaseModule.provideReportSettingsRepository(dao)
        val model = ReportSettingsViewModel(
            UpdateShowOnMapUseCase(repository), UpdateSoundSettingsUseCase(repository),
            InsertReportSettingsUseCase(repository), GetAllReportSettingsUseCase(repository),
            GetReportSettingsByIdUseCase(repository)
        )
        // Police (3), stored for the first time when the screen opens.
        rule.setContent {
            // The id 3 passed here is the key every DAO lookup below uses.
            CeeTheme { ReportNotificationScreen(R.string.police, 3, 0, true, rememberNavController(), model) }
        }
        // The DAO lookup suspends, hence runBlocking inside the poll; once the row exists, the !!
        // lookups below find it.
        rule.waitUntil(5_000) { runBlocking { dao.getReportSettingsById(3) } != null }

        // The second sound button is vibration (1).
        rule.onAllNodesWithContentDescription("icon")[1].performClick()
        rule.waitUntil(5_000) { runBlocking { dao.getReportSettingsById(3) }!!.soundSettings == 1 }

        // onNode needs exactly one toggleable node on screen; the wait after it expects the click
        // to leave showOnMap false.
        rule.onNode(isToggleable()).performClick()
        rule.waitUntil(5_000) { runBlocking { dao.getReportSettingsById(3) }!!.showOnMap == false }
        // Reading after both waits checks that the show-on-map update left the sound value of 1 in
        // place.
        val stored = runBlocking { dao.getReportSettingsById(3) }!!
        assertEquals(1, stored.soundSettings)
        assertEquals(false, stored.showOnMap)
        database.close()
    }
}
