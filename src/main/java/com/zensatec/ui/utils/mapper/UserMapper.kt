package com.zensatec.ui.utils.mapper

import com.google.firebase.auth.AuthResult
import com.zensatec.domain.model.GeoPointModel
import com.zensatec.domain.model.User
import kotlinx.datetime.Clock

/**
 * Builds a new, not-yet-completed user from a sign-in result. Fields the auth user lacks become
 * empty strings, counters start at zero, and isAnonymous stays null without a user.
 */
fun createUser(auth: AuthResult, token: String): User {
    return User(
        id = auth.user?.uid ?: "",
        name = auth.user?.displayName ?: "",
        email = auth.user?.email ?: "",
        platform = "",
        oneSignalToken = token,
        imageUrl = auth.user?.photoUrl.toString(),
        device = "",
        isAnonymous = auth.user?.isAnonymous,
        isCompleted = false,
        resetPasswordToken = "",
        authServerToken = "",
        providerList = auth.user?.providerData?.mapNotNull { profile ->
            profile.providerId
        } ?: emptyList(),
        messengerId = "",
        phone = auth.user?.phoneNumber ?: "",
        isMobile = true,
        pushed = emptyList(),
        created = Clock.System.now(),
        lastActivity = Clock.System.now(),
        geopoints = GeoPointModel(),
        credits = 0,
        completedOrbits = 0,
        tripReferrals = 0,
    )
}
