/*
 * Maps users between the Firebase DTO and the domain User, and builds a six-entry map of profile
 * fields from the DTO. Reading fills a null userId with an empty string and a missing lastSeen or
 * joiningTimestamp with the current time. Writing overwrites both timestamps with the current
 * time. Geo points go through project helpers in each direction, and the block flag is called
 * userBlock remotely and isUserBlock in the domain.
 */
package com.zensatec.data.remote.mappers

import com.google.firebase.Timestamp
import com.zensatec.data.local.util.toKotlinxInstant
import com.zensatec.data.remote.dto.UserRemoteDto
import com.zensatec.data.remote.util.convertDomainGeoPointToFirebaseGeoPoint
import com.zensatec.data.remote.util.convertFirebaseGeoPointToDomainGeoPoint
import com.zensatec.domain.model.User
import kotlinx.datetime.Clock

/**
 * Since a null userId becomes an empty string, code checking for a missing id on the domain User
 * must test for emptiness rather than null.
 */
fun UserRemoteDto.toEntity() =
    User(
        userId = userId ?: "",
        username = username,
        userEmail = userEmail,
        userGender = userGender,
        userToken = userToken,
        userAvatar = userAvatar,
        userAvatarPath = userAvatarPath,
        isAnonymous = isAnonymous,
        isUserBlock = userBlock,
        uniqueDeviceID = uniqueDeviceID,
        selectedLanguageID = selectedLanguageID,
        providers = providers,
        deviceModel = deviceModel,
        phoneNumber = phoneNumber,
        onlineStatus = onlineStatus,
        notificationSubscription = notificationSubscription,
        // Falls back to the current time when a timestamp is missing
        lastSeen = lastSeen?.toKotlinxInstant() ?: Clock.System.now(),
        joiningTimestamp = joiningTimestamp?.toKotlinxInstant() ?: Clock.System.now(),
        lastLocation = convertFirebaseGeoPointToDomainGeoPoint(lastLocation),
        userCoin = userCoin,
        userPoint = userPoint,
        userType = userType
    )

/**
 * Because joiningTimestamp is replaced on every call, an existing user written back through this
 * DTO gets a join time equal to the write time, not its earlier value.
 */
fun User.toRemoteDto() =
    with(this) {
        // isUserBlock maps to userBlock, and lastLocation is converted to a Firebase geo point.
        // The remaining fields copy by name.
        UserRemoteDto(
            userId = userId,
            username = username,
            userEmail = userEmail,
            userGender = userGender,
            userToken = userToken,
            userAvatar = userAvatar,
            userAvatarPath = userAvatarPath,
            isAnonymous = isAnonymous,
            userBlock = isUserBlock,
            uniqueDeviceID = uniqueDeviceID,
            selectedLanguageID = selectedLanguageID,
            providers = providers,
            deviceModel = deviceModel,
            phoneNumber = phoneNumber,
            onlineStatus = onlineStatus,
            notificationSubscription = notificationSubscription,
            // Both timestamps are always set to the current time
            lastSeen = Timestamp.now(),
            joiningTimestamp = Timestamp.now(),
            lastLocation = convertDomainGeoPointToFirebaseGeoPoint(lastLocation),
            userCoin = userCoin,
            userPoint = userPoint,
            userType = userType
        )
    }

/**
 * Builds a six-key map. Only the avatar pair can be overridden. For example, toMap(userAvatar =
 * newUrl) still takes the other five values from this DTO.
 */
fun UserRemoteDto.toMap(userAvatar: String? = this.userAvatar, userAvatarPath: String? = this.userAvatarPath): Map<String, String?> {
    // The keys are string literals matching the DTO property names, so renaming a property does
    // not change them. Null values stay in the map as entries rather than being dropped.
    return mapOf(
        "userAvatar" to userAvatar,
        "userAvatarPath" to userAvatarPath,
        "username" to username,
        "phoneNumber" to phoneNumber,
        "userEmail" to userEmail,
        "userGender" to userGender
    )
}
