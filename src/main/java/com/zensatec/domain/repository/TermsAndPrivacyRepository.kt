/*
 * Declares fetching one terms-and-privacy document by id; the result is nullable.
 */
package com.zensatec.domain.repository

import com.zensatec.domain.model.TermsAndPrivacy

interface TermsAndPrivacyRepository {
    suspend fun getTermsAndPrivacy(documentId: String): TermsAndPrivacy?
}
