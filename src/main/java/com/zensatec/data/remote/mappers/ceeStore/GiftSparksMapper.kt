/*
 * Maps gift-sparks DTOs to domain GiftSparks, one at a time or as a list mapped element by
 * element.
 */
package com.zensatec.data.remote.mappers.ceeStore

import com.zensatec.data.remote.dto.ceeStore.GiftSparksRemoteDto
import com.zensatec.domain.model.ceeStore.GiftSparks

fun GiftSparksRemoteDto.toEntity(): GiftSparks = GiftSparks(codeIsUsed, sparksAmount)

fun List<GiftSparksRemoteDto>.toEntity(): List<GiftSparks> {
    return this.map { it.toEntity() }
}
