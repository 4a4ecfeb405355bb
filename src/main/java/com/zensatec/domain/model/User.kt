/*
 * Bundles a user's profile, device, presence, location and balance fields; every property has a
 * default, so User() builds with no arguments.
 */
package com.zensatec.domain.model

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * lastSeen and joiningTimestamp default to Clock.System.now() at construction, so two default
 * instances may compare unequal.
 */
data class User(
    val userId: String? = "",
    val username: String? = "",
    var userEmail: String? = "",
    var userGender: String? = "",
    var userToken: String? = "",
    var userAvatar: String? = "",
    var userAvatarPath: String? = "",
    var isAnonymous: Boolean? = true,
    val isUserBlock: Boolean? = false,
    var uniqueDeviceID: String? = "",
    var selectedLanguageID: String? = "",
    var providers: List<String>? = emptyList(),
    var deviceModel: String? = "",
    var phoneNumber: String? = "",
    var onlineStatus: Boolean? = true,
    var notificationSubscription: List<String>? = emptyList(),
    var lastSeen: Instant? = Clock.System.now(),
    var joiningTimestamp: Instant? = Clock.System.now(),
    var lastLocation: GeoPointModel = GeoPointModel(),
    var userCoin: Int? = 0,
    var userPoint: Int? = 0,
    var userType: Int? = 0,
)
