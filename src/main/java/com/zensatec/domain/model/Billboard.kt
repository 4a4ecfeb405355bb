/*
 * Holds one billboard's details as read-only fields that must all be given, with no default
 * values.
 */
package com.zensatec.domain.model

/**
 * Carries media URLs, a spark reward, access ids and two Double lists of coordinates.
 */
data class Billboard(
    val address: String,
    val haveAccessByIds: List<String>,
    val images: List<String>,
    val infoURL: String,
    val location: List<Double>,
    val reelVideoURL: String,
    val sparkReward: Int,
    val thumbnailURL: String,
    val title: String,
    val contactNumber: String,
    val expirationDate: String,
    val g: String,
    val geoLocation: List<Double>,
    val id: String
)
