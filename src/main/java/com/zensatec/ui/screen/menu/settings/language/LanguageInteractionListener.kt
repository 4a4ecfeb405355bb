/*
 * Actions the language screen forwards: going back, picking an option, and applying a language
 * code.
 */
package com.zensatec.ui.screen.menu.settings.language

interface LanguageInteractionListener {
    fun onPrevious()
    fun onChangeOption(selected: String)
    fun setAppLanguage(language: String)
}
