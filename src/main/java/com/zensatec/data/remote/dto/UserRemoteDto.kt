/*
 * Carries a user's identity, device, presence, location and counter fields; every property has a
 * default, so an instance can be built with no arguments.
 */
package com.zensatec.data.remote.dto

import com.google.firebase.Timestamp
import com.google.firebase.firestore.GeoPoint

/**
 * lastSeen and joiningTimestamp default to the moment of construction; lastLocation is the only
 * non-nullable property and defaults to latitude and longitude 0.0.
 */
data class UserRemoteDto(
    val userId: String? = "",
    val username: String? = "",
    var userEmail: String? = "",
    var userGender: String? = "",
    var userToken: String?="",
    var userAvatar: String? = "",
    var userAvatarPath: String? = "",
    var isAnonymous: Boolean? = true,
    val userBlock: Boolean? = false,
    var uniqueDeviceID: String? = "",
    var selectedLanguageID: String? = "",
    var providers: List<String>? = listOf("Anonymous"),
    var deviceModel: String? = "",
    var phoneNumber: String? = "",
    var onlineStatus: Boolean? = true,
    var notificationSubscription: List<String>? = listOf(),
    var lastSeen: Timestamp? = Timestamp.now(),
    var joiningTimestamp: Timestamp? = Timestamp.now(),
    var lastLocation: GeoPoint = GeoPoint(0.0, 0.0),
    var userCoin: Int? =  0,
    var userPoint: Int? =  0,
    var userType: Int? =  0
)
