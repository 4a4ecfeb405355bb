/*
 * Maps a giveaway DTO to the domain Giveaway, passing its expiration and timestamp fields through
 * toDate and copying the rest unchanged.
 */
package com.zensatec.data.remote.mappers.ceeStore

import com.zensatec.data.remote.dto.ceeStore.GiveawayRemoteDto
import com.zensatec.domain.model.Giveaway

fun GiveawayRemoteDto.toEntity(): Giveaway{
    return Giveaway(giveawayId, giveawayTitle, giveawayDescription, giveawayExpirationDate.toDate(), giveawayParticipationSpark, giveawayThumbnailURL, giveawayTimestamp.toDate())
}
