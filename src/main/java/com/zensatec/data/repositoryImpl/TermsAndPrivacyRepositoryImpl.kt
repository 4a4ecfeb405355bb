/*
 * Fetches the terms-and-privacy document with the given id from the remote source and converts it
 * to the domain model through TermsAndPrivacyMapper; the result may be null, as the return type
 * allows.
 */
package com.zensatec.data.repositoryImpl

import com.zensatec.data.remote.TermsAndPrivacyRemoteSource
import com.zensatec.data.remote.mappers.TermsAndPrivacyMapper
import com.zensatec.domain.model.TermsAndPrivacy
import com.zensatec.domain.repository.TermsAndPrivacyRepository
import javax.inject.Inject

class TermsAndPrivacyRepositoryImpl @Inject constructor(
    private val remoteSource: TermsAndPrivacyRemoteSource
) : TermsAndPrivacyRepository {

    override suspend fun getTermsAndPrivacy(documentId: String): TermsAndPrivacy? {
        val termsAndPrivacyDto = remoteSource.getTermsAndPrivacy(documentId)

        val entity = TermsAndPrivacyMapper.mapToDomain(termsAndPrivacyDto)
        return entity

    }

}
