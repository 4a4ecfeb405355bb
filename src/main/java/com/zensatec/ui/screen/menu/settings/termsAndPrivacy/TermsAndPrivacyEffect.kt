/*
 * Single one-shot effect, emitted by onPrevious, telling the screen to navigate back.
 */
package com.zensatec.ui.screen.menu.settings.termsAndPrivacy

sealed class TermsAndPrivacyEffect {
    object ToPreviousScreen : TermsAndPrivacyEffect()
}
