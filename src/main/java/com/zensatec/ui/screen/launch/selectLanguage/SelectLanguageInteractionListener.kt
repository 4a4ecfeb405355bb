/*
 * Declares the user action the language screen sends to its handler.
 */
package com.zensatec.ui.screen.launch.selectLanguage

sealed interface SelectLanguageInteractionListener {
    fun onNext()
}
