/*
 * Drives the help screen end to end: Firestore and a preferences DataStore feed HelpViewModel
 * through its two use cases. After storing the app language and one FAQ question with an HTML
 * description, it shows HelpScreen in a NavHost that also holds the detail graph. It then clicks
 * the question's title and waits for a word of its description.
 */
package com.zensatec.ui.screen.menu.settings

import android.app.Application
import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.zensatec.data.local.UserLocalSource
import com.zensatec.data.local.UtilLocalSource
import com.zensatec.data.remote.HelpRemoteSource
import com.zensatec.data.remote.dto.HelpQuestionDto
import com.zensatec.data.repositoryImpl.HelpRepositoryImpl
import com.zensatec.data.repositoryImpl.UtilityRepositoryImpl
import com.zensatec.domain.usecase.dataStore.GetAppLanguageUseCase
import com.zensatec.domain.usecase.remote.GetHelpQuestionsUseCase
import com.zensatec.ui.resources.theme.CeeTheme
import com.zensatec.ui.route.navigations.home.menu.helpDetailScreenGraph
import com.zensatec.ui.screen.menu.settings.help.HelpScreen
import com.zensatec.ui.screen.menu.settings.help.HelpViewModel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HelpScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun aQuestionOpensItsAnswerRenderedFromHtml() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val firestore = FirebaseFirestore.getInstance()
        // One DataStore backs both local sources, so the language stored through utility is the
        // one the language use case reads.
        val dataStore = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("USER_PREFERENCES") }
        val utility = UtilityRepositoryImpl(UtilLocalSource(dataStore), UserLocalSource(dataStore))
        // Both writes finish before the view model is built, and the question's language_id
        // matches the language set here.
        runBlocking {
            utility.setAppLanguage("tr")
            // A fixed document id means set overwrites the same document on each run instead of
            // adding another question.
            firestore.collection("FAQ").document("help-screen-q")
                .set(HelpQuestionDto(title = "Where are my trips?", description = "<p>Open the <b>speedometer</b> sheet.</p>", language_id = "tr", priority = 1)).await()
        }
        val model = HelpViewModel(
            GetHelpQuestionsUseCase(HelpRepositoryImpl(HelpRemoteSource(firestore))),
            GetAppLanguageUseCase(utility)
        )
        rule.setContent {
            CeeTheme {
                val navController = rememberNavController()
                NavHost(navController, startDestination = "help-screen") {
                    composable("help-screen") { HelpScreen(navController, model) }
                    helpDetailScreenGraph(navController)
                }
            }
        }

        // The list loads after composition, so the test polls for up to 5 seconds; if the title
        // never shows, waitUntil throws and the test fails.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Where are my trips?").fetchSemanticsNodes().isNotEmpty() }
        // onNodeWithText needs exactly one match, so a second node with this title would fail the
        // click.
        rule.onNodeWithText("Where are my trips?").performClick()
        // This last wait is the test's only check; substring lets the word match inside the longer
        // description text.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("speedometer", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }
}
