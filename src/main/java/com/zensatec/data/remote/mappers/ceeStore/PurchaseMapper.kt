/*
 * Converts purchased-style records between the remote DTO and the domain PurchasedStyle in both
 * directions, with a list form for the DTO side.
 */
package com.zensatec.data.remote.mappers.ceeStore

import com.zensatec.data.remote.dto.ceeStore.PurchasedStyleRemoteDto
import com.zensatec.domain.model.ceeStore.PurchasedStyle

fun PurchasedStyleRemoteDto.toEntity(): PurchasedStyle {
    return PurchasedStyle(userId, purchasedCursors, purchasedMapStyles, purchasedSpeedometerStyles, purchasedGiveaways)
}

/**
 * Runs the reverse way, domain to DTO; both directions copy the same five fields in the same
 * order, so a round trip keeps every value in place.
 */
fun PurchasedStyle.toEntity(): PurchasedStyleRemoteDto{
    return PurchasedStyleRemoteDto(userId, purchasedCursors, purchasedMapStyles, purchasedSpeedometerStyles, purchasedGiveaways)
}

fun List<PurchasedStyleRemoteDto>.toEntity(): List<PurchasedStyle>{
    return this.map{it.toEntity()}
}
