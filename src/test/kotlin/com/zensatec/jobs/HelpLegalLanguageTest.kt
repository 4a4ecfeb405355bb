/*
 * Tests the help, legal and language screens, each opened from the map's drawer. Firestore
 * documents are written before the activity starts. onboarded lets the start land on the map, and
 * openFromMenu opens the drawer entry. The HTML descriptions are checked as the plain text shown,
 * with tags removed and bold runs merged into their sentence. LanguageChoiceTest reads the
 * preferences file itself through PreferencesSerializer, so the stored language is checked as
 * persisted. Later starts must keep the right-to-left layout and fetch the Arabic legal document.
 */
package com.zensatec.jobs

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.zensatec.close
import com.zensatec.data.remote.dto.HelpQuestionDto
import com.zensatec.data.remote.dto.TermsAndPrivacyDto
import com.zensatec.onboarded
import com.zensatec.shownNodes
import com.zensatec.shownTexts
import com.zensatec.tap
import com.zensatec.ui.R
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import okio.buffer
import okio.source
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.zensatec.startGranted

/** The menu button opens the drawer, where the entry is tapped. */
private fun openFromMenu(activity: Activity, entry: Int) {
    // The drawer has to be open before the entry's text is on screen to be tapped.
    tap(activity, "menu")
    tap(activity, activity.getString(entry))
}

/**
 * Issues 17 and 18: help questions, legal pages and the app language, from the map's menu. The
 * language choice has its own class: the locale it sets stays for the rest of the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class HelpLegalLanguageTest {
    private val firestore = FirebaseFirestore.getInstance()

    @Test
    fun helpListsTheQuestionsOfTheLanguageByPriorityAndOpensAnAnswer() {
        runBlocking {
            val faq = firestore.collection("FAQ")
            // The priority 2 question is written before the priority 1 question, so the order on
            // screen has to come from priority, not from write order.
            faq.document("help-2").set(HelpQuestionDto(title = "How do I report a camera?", description = "<p>Tap plus.</p>", language_id = "en", priority = 2)).await()
            faq.document("help-1").set(HelpQuestionDto(title = "Where are my trips?", description = "<h2>Trips</h2><p>Open the <b>speedometer</b> sheet.</p><ol>\n<li>Tap History.</li>\n<li>Tap a trip.</li>\n</ol>", language_id = "en", priority = 1)).await()
            // The same collection holds an Arabic question with the lowest priority; the English
            // list must leave it out.
            faq.document("help-ar").set(HelpQuestionDto(title = "Arabic question", description = "<p>-</p>", language_id = "ar", priority = 0)).await()
        }
        onboarded()
        val controller = startGranted()
        val activity = controller.get()

        openFromMenu(activity, R.string.help)
        val texts = shownTexts(activity)
        assertFalse(texts.contains("Arabic question"))
        // The index must lie in 0 until the camera question's index: this fails if the trips
        // question is missing (-1) and if the camera question is missing, since 0 until -1 is
        // empty.
        assertTrue(texts.indexOf("Where are my trips?") in 0 until texts.indexOf("How do I report a camera?"))

        tap(activity, "Where are my trips?")
        // The h2 heading is shown as its own text, and the bold run joins its paragraph as one
        // string.
        assertTrue(shownTexts(activity).containsAll(listOf("Where are my trips?", "Trips", "Open the speedometer sheet.")))
        // the steps are numbered 1 and 2, though line breaks stand between them in the HTML
        assertTrue(shownTexts(activity).toString(), shownTexts(activity).containsAll(listOf("1. ", "Tap History.", "2. ", "Tap a trip.")))
        close(controller)
    }

    @Test
    fun legalPagesShowTheDocumentOfTheLanguageOrTheErrorOfAMissingOne() {
        runBlocking {
            // The document id pairs the page with the language id, here the privacy page in
            // English.
            firestore.collection("Legal").document("PrivacyPolicy-en")
                .set(TermsAndPrivacyDto(title = "Privacy", description = "<p>We keep <b>nothing</b>.</p>", languageId = "en")).await()
        }
        onboarded()
        var controller = startGranted()
        var activity = controller.get()
        openFromMenu(activity, R.string.privacy_policy)
        assertTrue(shownTexts(activity).containsAll(listOf("Privacy", "We keep nothing.")))
        close(controller)

        // no TermsOfUse-en: the page shows the fetch's error
        controller = startGranted()
        activity = controller.get()
        openFromMenu(activity, R.string.terms_of_use)
        // With no document for the page and language, the screen shows this exact fetch error
        // text.
        assertTrue(shownTexts(activity).contains("Error fetching terms and privacy: Document not found or couldn't be parsed"))
        close(controller)
    }
}

@RunWith(RobolectricTestRunner::class)
class LanguageChoiceTest {
    private val firestore = FirebaseFirestore.getInstance()

    @Test
    fun arabicChosenInTheMenuIsStoredAndKeptAfterARestart() {
        runBlocking {
            // Only an Arabic terms document exists, so the third start, now in Arabic, must fetch
            // this one.
            firestore.collection("Legal").document("TermsOfUse-ar")
                .set(TermsAndPrivacyDto(title = "Arabic terms", description = "<p>Arabic text</p>", languageId = "ar")).await()
        }
        onboarded()
        var controller = startGranted()
        var activity = controller.get()
        openFromMenu(activity, R.string.language)
        tap(activity, "Arabic - AR")
        // Read from the preferences file rather than the UI, so the choice is shown to be
        // persisted.
        assertEquals("ar", storedLanguage())
        // Exactly one row is marked selected, and it is the Arabic row.
        assertEquals(listOf("Arabic - AR"), selectedOptions(activity))
        // changeAppLanguage set the Arabic locale on the activity's resources: right to left
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.resources.configuration.layoutDirection)
        close(controller)

        controller = startGranted()
        activity = controller.get()
        // started again in Arabic, the window lays out right to left
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.window.decorView.layoutDirection)
        openFromMenu(activity, R.string.language)
        assertEquals(listOf("Arabic - AR"), selectedOptions(activity))
        close(controller)

        controller = startGranted()
        activity = controller.get()
        openFromMenu(activity, R.string.terms_of_use)
        assertTrue(shownTexts(activity).containsAll(listOf("Arabic terms", "Arabic text")))
        close(controller)
    }

    /** The texts of the rows shown selected. */
    private fun selectedOptions(activity: Activity): List<String> =
        shownNodes(activity).filter { it.config.getOrNull(SemanticsProperties.Selected) == true }
            .flatMap { row -> row.children.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }

    /** APP_LANGUAGE as the preferences file holds it. */
    private fun storedLanguage(): String? = runBlocking {
        // Resolves the USER_PREFERENCES file, decodes all of it and then looks up APP_LANGUAGE;
        // the result is null when that key was never written, and source() throws if the file does
        // not exist.
        ApplicationProvider.getApplicationContext<Context>().preferencesDataStoreFile("USER_PREFERENCES").source().buffer().use { PreferencesSerializer.readFrom(it) }
    }[stringPreferencesKey("APP_LANGUAGE")]
}
