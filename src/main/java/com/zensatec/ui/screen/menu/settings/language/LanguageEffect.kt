/*
 * One-shot language screen events: report an error, or navigate back.
 */
package com.zensatec.ui.screen.menu.settings.language

sealed interface LanguageEffect {
    data class OnError(val e: Exception) : LanguageEffect
    object ToPreviousScreen : LanguageEffect
}
