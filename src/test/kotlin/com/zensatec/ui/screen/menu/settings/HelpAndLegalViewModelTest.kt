/*
 * Checks two view models against Firestore data seeded by the test: the help list and the
 * legal-document page. Help must show only the questions of the stored app language, ordered by
 * priority, and its search must narrow and then widen that list. The legal page must load the
 * document for the given type and language, or report an error when none exists. State is read by
 * idling the main looper through waitFor.
 */
package com.zensatec.ui.screen.menu.settings

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.zensatec.data.local.UserLocalSource
import com.zensatec.data.local.UtilLocalSource
import com.zensatec.data.remote.HelpRemoteSource
import com.zensatec.data.remote.TermsAndPrivacyRemoteSource
import com.zensatec.data.remote.dto.HelpQuestionDto
import com.zensatec.data.remote.dto.TermsAndPrivacyDto
import com.zensatec.data.repositoryImpl.HelpRepositoryImpl
import com.zensatec.data.repositoryImpl.TermsAndPrivacyRepositoryImpl
import com.zensatec.data.repositoryImpl.UtilityRepositoryImpl
import com.zensatec.domain.model.LegalDocumentType
import com.zensatec.domain.usecase.dataStore.GetAppLanguageUseCase
import com.zensatec.domain.usecase.remote.GetHelpQuestionsUseCase
import com.zensatec.domain.usecase.remote.GetTermsAndPrivacyUseCase
import com.zensatec.ui.screen.menu.settings.help.HelpViewModel
import com.zensatec.ui.screen.menu.settings.termsAndPrivacy.TermsAndPrivacyViewModel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HelpAndLegalViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val firestore = FirebaseFirestore.getInstance()

    /** Runs the main looper until the condition holds; the view models update their state off it. */
    private fun waitFor(condition: () -> Boolean) {
        // Allows at most 200 rounds with 10 ms sleeps, about 2 s.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    @Test
    fun helpShowsTheAppLanguageQuestionsByPriorityAndSearchesAllOfThem() {
        // Creates a preferences DataStore in the file USER_PREFERENCES. Both local sources share
        // it, so the language written through utility is the one GetAppLanguageUseCase reads.
        val dataStore = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("USER_PREFERENCES") }
        val utility = UtilityRepositoryImpl(UtilLocalSource(dataStore), UserLocalSource(dataStore))
        runBlocking {
            // Sets the app language to ar before the view model is created.
            utility.setAppLanguage("ar")
            // Seeds two Arabic questions with priorities 2 and 1, and one English question with
            // priority 0 that also contains "report".
            firestore.collection("FAQ").document("q1")
                .set(HelpQuestionDto(title = "How do I report?", description = "<p>Tap plus</p>", language_id = "ar", priority = 2)).await()
            firestore.collection("FAQ").document("q2")
                .set(HelpQuestionDto(title = "Change the language", description = "<p>Menu</p>", language_id = "ar", priority = 1)).await()
            firestore.collection("FAQ").document("q3")
                .set(HelpQuestionDto(title = "How do I report in English?", description = "<p>Tap</p>", language_id = "en", priority = 0)).await()
        }
        val model = HelpViewModel(
            GetHelpQuestionsUseCase(HelpRepositoryImpl(HelpRemoteSource(firestore))),
            GetAppLanguageUseCase(utility)
        )

        waitFor { !model.state.value.isLoading && model.state.value.questions.isNotEmpty() }
        assertEquals("ar", model.state.value.selectedLanguage)
        assertEquals(listOf("Change the language", "How do I report?"), model.state.value.questions.map { it.title })

        // Among the Arabic questions only q1 contains "report". The English q3 must stay out.
        model.onSearchQueryChanged("report")
        waitFor { model.state.value.questions.size == 1 }
        assertEquals("How do I report?", model.state.value.questions.single().title)

        // Clearing the query widens the list again to every question of the language.
        model.onSearchQueryChanged("")
        waitFor { model.state.value.questions.size == 2 }
    }

    @Test
    fun legalPageLoadsTheDocumentOfTheLanguageAndAMissingOneGivesTheError() {
        runBlocking {
            // Stores the terms under the id TermsOfUse-tr. The test then loads TERMS_OF_USE for
            // "tr".
            firestore.collection("Legal").document("TermsOfUse-tr")
                .set(TermsAndPrivacyDto(title = "Terms", description = "<p>Be kind</p>", languageId = "tr")).await()
        }
        val useCase = GetTermsAndPrivacyUseCase(TermsAndPrivacyRepositoryImpl(TermsAndPrivacyRemoteSource(firestore)))

        val model = TermsAndPrivacyViewModel(useCase)
        model.loadTermsAndPrivacy(LegalDocumentType.TERMS_OF_USE, "tr")
        waitFor { model.state.value.termsAndPrivacy != null }
        assertEquals("Terms", model.state.value.termsAndPrivacy!!.title)
        assertNull(model.state.value.error)

        val missing = TermsAndPrivacyViewModel(useCase)
        // No privacy policy is stored for "tr", so the load must set an error and leave
        // termsAndPrivacy null.
        missing.loadTermsAndPrivacy(LegalDocumentType.PRIVACY_POLICY, "tr")
        waitFor { missing.state.value.error != null }
        assertNull(missing.state.value.termsAndPrivacy)
        assertNotNull(missing.state.value.error)
    }
}
