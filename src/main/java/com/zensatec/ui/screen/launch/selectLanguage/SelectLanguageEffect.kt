/*
 * Lists the one-off events the language screen reacts to.
 */
package com.zensatec.ui.screen.launch.selectLanguage

sealed interface SelectLanguageEffect {
    object ToOnBoardingScreen : SelectLanguageEffect
}
