/*
 * Fetches one document, selected by documentId, from TermsAndPrivacyRepository and returns the
 * repository's result directly.
 */
package com.zensatec.domain.usecase.remote

import com.zensatec.domain.repository.TermsAndPrivacyRepository
import javax.inject.Inject

class GetTermsAndPrivacyUseCase @Inject constructor(
    private val repository: TermsAndPrivacyRepository
) {
    suspend operator fun invoke(documentId: String) = repository.getTermsAndPrivacy(documentId)
}
