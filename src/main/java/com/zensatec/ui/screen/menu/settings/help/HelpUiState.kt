/*
 * State for the help screen: two question lists, the search text, a language code that defaults to
 * "en", and a loading flag that starts true.
 */
package com.zensatec.ui.screen.menu.settings.help

import com.zensatec.domain.model.help.HelpQuestion

data class HelpUiState(
    val questions: List<HelpQuestion> = emptyList(),
    val allQuestions: List<HelpQuestion> = emptyList(),
    val searchQuery: String = "",
    val selectedLanguage: String = "en",
    val isLoading: Boolean = true
)
