package com.zensatec.ui.utils.mapper

import com.google.firebase.auth.AuthResult
import com.zensatec.domain.model.GeoPointModel
import com.zensatec.domain.model.User
import kotlinx.datetime.Clock

/**
 * Builds a new user from a sign-in result. Fields the auth user lacks become empty strings, the
 * coin count starts at zero, and isAnonymous stays null without a user.
 */
fun createUser(auth: AuthResult, token: String): User {
    return User(
        userId = auth.user?.uid ?: "",
        username = auth.user?.displayName ?: "",
        userEmail = auth.user?.email ?: "",
        userToken = token,
        userAvatar = auth.user?.photoUrl?.toString() ?: "",
        isAnonymous = auth.user?.isAnonymous,
        providers = auth.user?.providerData?.mapNotNull { profile ->
            profile.providerId
        } ?: emptyList(),
        phoneNumber = auth.user?.phoneNumber ?: "",
        joiningTimestamp = Clock.System.now(),
        lastSeen = Clock.System.now(),
        lastLocation = GeoPointModel(),
        userCoin = 0,
    )
}
