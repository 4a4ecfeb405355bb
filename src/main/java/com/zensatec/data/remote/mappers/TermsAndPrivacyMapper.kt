/*
 * Builds the domain TermsAndPrivacy from its remote DTO in one step through mapToDomain.
 */
package com.zensatec.data.remote.mappers

import com.zensatec.data.remote.dto.TermsAndPrivacyDto
import com.zensatec.domain.model.TermsAndPrivacy

object TermsAndPrivacyMapper {

    fun mapToDomain(dto: TermsAndPrivacyDto): TermsAndPrivacy {
        // createdAt is converted with toDate(), and description, languageId and title copy
        // unchanged.
        return TermsAndPrivacy(
            createdAt = dto.createdAt.toDate(),
            description = dto.description,
            languageId = dto.languageId,
            title = dto.title
        )
    }
}
