/*
 * Firestore-mapped record for one billboard. Every property has a default, so Kotlin generates a
 * no-argument constructor, which Firestore's object mapping needs.
 */
package com.zensatec.data.remote.dto

import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName

data class BillboardsRemoteDto(
    @PropertyName("billboardAddress") val billboardAddress: String="",
    @PropertyName("billboardHaveAccessByIds") val billboardHaveAccessByIds: List<String> = emptyList(),
    @PropertyName("billboardImages") val billboardImages: List<String> = emptyList(),
    @PropertyName("billboardInfoURL") val billboardInfoURL: String="",
    @PropertyName("billboardLocation") val billboardLocation: List<Double> = emptyList(),
    @PropertyName("billboardReelVideoURL") val billboardReelVideoURL: String="",
    @PropertyName("billboardSparkReward") val billboardSparkReward: Int=0,
    @PropertyName("billboardThumbnailURL") val billboardThumbnailURL: String="",
    @PropertyName("billboardTitle") val billboardTitle: String="",
    @PropertyName("contactNumber") val contactNumber: String="",
    @PropertyName("expirationDate") val expirationDate: Timestamp?=null,
    @PropertyName("g") val g: String="",
    @PropertyName("geoLocation") val geoLocation: List<Double> = emptyList(),
    @PropertyName("id") val id: String="",
)
