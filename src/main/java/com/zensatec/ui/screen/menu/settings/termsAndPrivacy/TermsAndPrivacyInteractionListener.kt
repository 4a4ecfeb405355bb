/*
 * Actions the terms screen calls on its view model: fetch a document, or go back.
 */
package com.zensatec.ui.screen.menu.settings.termsAndPrivacy

import com.zensatec.domain.model.LegalDocumentType

interface TermsAndPrivacyInteractionListener {
    fun loadTermsAndPrivacy(documentType: LegalDocumentType, languageCode: String)
    fun onPrevious()
}
