/*
 * Screen state holding a loading flag, the last error message and the fetched document; all start
 * empty.
 */
package com.zensatec.ui.screen.menu.settings.termsAndPrivacy

import com.zensatec.domain.model.TermsAndPrivacy

data class TermsAndPrivacyUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val termsAndPrivacy: TermsAndPrivacy? = null
)
