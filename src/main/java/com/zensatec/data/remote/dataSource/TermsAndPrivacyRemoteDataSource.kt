/*
 * Contract for loading one terms-and-privacy document by id; the result may be null.
 */
package com.zensatec.data.remote.dataSource

import com.zensatec.data.remote.dto.TermsAndPrivacyDto

interface TermsAndPrivacyRemoteDataSource {
    suspend fun getTermsAndPrivacy(documentId: String): TermsAndPrivacyDto?
}
