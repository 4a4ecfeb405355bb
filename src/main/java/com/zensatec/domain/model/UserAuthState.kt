/*
 * Pairs the anonymous and signed-in flags; both default to false.
 */
package com.zensatec.domain.model

data class UserAuthState(
    val isAnonymous: Boolean = false,
    val isUserSignIn: Boolean = false,
)
