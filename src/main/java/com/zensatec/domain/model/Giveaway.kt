/*
 * Holds one giveaway's id, title, description, expiration and creation dates, participation spark
 * integer and thumbnail URL string as one immutable value.
 */
package com.zensatec.domain.model

import java.util.Date

data class Giveaway(
    val giveawayId : String,
    val giveawayTitle : String,
    val giveawayDescription : String,
    val giveawayExpirationDate : Date,
    val giveawayParticipationSpark : Int,
    val giveawayThumbnailURL : String,
    val giveawayTimestamp : Date,
)
