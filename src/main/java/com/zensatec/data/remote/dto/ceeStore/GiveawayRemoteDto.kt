/*
 * Holds one giveaway's texts, participation spark cost, thumbnail link and two Firebase
 * timestamps.
 */
package com.zensatec.data.remote.dto.ceeStore

import com.google.firebase.Timestamp

/**
 * Both timestamps default to Timestamp.now() when the object is built, not to a fixed value.
 */
data class GiveawayRemoteDto(
    val giveawayId: String = "",
    val giveawayTitle: String = "",
    val giveawayDescription: String = "",
    val giveawayExpirationDate: Timestamp = Timestamp.now(),
    val giveawayParticipationSpark: Int = 0,
    val giveawayThumbnailURL: String = "",
    val giveawayTimestamp: Timestamp = Timestamp.now()
)
