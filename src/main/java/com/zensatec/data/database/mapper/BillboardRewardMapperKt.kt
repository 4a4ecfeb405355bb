/*
 * Converts billboard reward rows between the database form and the domain model, in both
 * directions.
 */
package com.zensatec.data.database.mapper

import com.zensatec.data.database.dto.BillboardRewardDbDto
import com.zensatec.domain.model.database.BillboardReward

/**
 * A null stored date becomes 0L in the domain object.
 */
fun BillboardRewardDbDto.toEntity(): BillboardReward {
    return BillboardReward(
        id = id,
        date = date ?: 0L
    )
}

fun BillboardReward.toEntity(): BillboardRewardDbDto {
    return BillboardRewardDbDto(
        id = id,
        date = date
    )
}
