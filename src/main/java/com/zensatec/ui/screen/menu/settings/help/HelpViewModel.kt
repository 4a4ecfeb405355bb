/*
 * Loads the help questions for the app's current language and keeps them in UI state, along with a
 * search-narrowed view of them. Construction starts collecting the language flow, and each emitted
 * language is stored and triggers a fetch. A fetch keeps only the questions whose languageId
 * matches. A generation counter lets only the most recent fetch write its results or clear the
 * loading flag. Searching always filters from allQuestions, and going back is sent out as a
 * one-off effect.
 */
package com.zensatec.ui.screen.menu.settings.help

import android.util.Log
import com.zensatec.domain.model.help.HelpQuestion
import com.zensatec.domain.usecase.dataStore.GetAppLanguageUseCase
import com.zensatec.domain.usecase.remote.GetHelpQuestionsUseCase
import com.zensatec.ui.utils.base.BaseViewModel
import javax.inject.Inject

private const val TAG = "HelpDetailScreen"

class HelpViewModel @Inject constructor(
    private val getHelpQuestionsUseCase: GetHelpQuestionsUseCase,
    private val getAppLanguageUseCase: GetAppLanguageUseCase
) : BaseViewModel<HelpUiState, HelpEffect>(HelpUiState()), HelpInteractionListener {

    init {
        getAppLanguage()
    }

    private fun getAppLanguage() {
        launch {
            try {
                // If the collection throws, the catch below ends it, so later language changes no
                // longer trigger fetches.
                getAppLanguageUseCase().collect { language ->
                    Log.d(TAG, "getAppLanguage: $language")
                    updateState {
                        it.copy(
                            selectedLanguage = language
                        )
                    }
                    // Each emitted language starts a new fetch, and that fetch makes any earlier
                    // one stale.
                    fetchHelpQuestions(language)
                }
            } catch (e: Exception) {
                Log.e(TAG, "getAppLanguage: ", e)
            }
        }
    }

    @Volatile
    private var fetchGeneration = 0

    fun fetchHelpQuestions(language: String) {
        // Each call claims a new number and compares it when writing state, so only the latest
        // call's result is applied.
        val generation = ++fetchGeneration
        launch {
            updateState { it.copy(isLoading = true) }
            try {
                val questions = getHelpQuestionsUseCase()
                val filterQuestionsByLanguage: MutableList<HelpQuestion> = mutableListOf()
                for (question in questions) {
                    Log.d(TAG, "fetchHelpQuestions: ${question.languageId}")
                    // This is an exact, case-sensitive match, so a language with no matching
                    // questions yields an empty list.
                    if (question.languageId == language) filterQuestionsByLanguage.add(question)
                }
                updateState {
                    // If calls 1 and 2 overlap and call 1 finishes last, then 1 != 2 and state is
                    // left unchanged, so an older language's list cannot overwrite the newer one.
                    if (generation != fetchGeneration) it else it.copy(
                        allQuestions = filterQuestionsByLanguage,
                        questions = filterQuestionsByLanguage,
                        isLoading = false
                    )
                }
            } catch (e: Exception) {
                Log.e(TAG, "fetchHelpQuestions: ${e.message}")
                // A stale failure must not clear the loading flag that a newer fetch has set.
                updateState { if (generation != fetchGeneration) it else it.copy(isLoading = false) }
            }
        }
    }

    override fun onSearchQueryChanged(query: String) {
        updateState { currentState ->
            // Filter from the full list so that shortening or clearing the query widens the results again
            val filtered = if (query.isBlank()) {
                currentState.allQuestions
            } else {
                // The match is case-insensitive on the title or the description, so the query
                // "pay" matches the title "Payment".
                currentState.allQuestions.filter {
                    it.title.contains(query, ignoreCase = true) ||
                            it.description.contains(query, ignoreCase = true)
                }
            }
            currentState.copy(
                questions = filtered,
                searchQuery = query
            )
        }
    }


    override fun onPrevious() {
        emitNewEffect(HelpEffect.ToPreviousScreen)
    }

}
