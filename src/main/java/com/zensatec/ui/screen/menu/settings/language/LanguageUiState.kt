/*
 * Holds the language screen's state: a loading flag, the fixed display labels, and the chosen
 * label and code.
 */
package com.zensatec.ui.screen.menu.settings.language

/**
 * selectedOption starts at the first label.
 */
data class LanguageUiState(val isLoading:Boolean = false,
                           val languageOptions: List<String> = listOf("English - EN",
                           "Kurdish - KU", "Arabic - AR","Turkish - TR"),
                           var selectedOption:String = languageOptions[0],
                           var selectedLanguage: String = ""
)
