/*
 * Sign-up flow events: an error wrapping its exception, opening or closing a sheet, and navigation
 * targets as data-free singletons.
 */
package com.zensatec.ui.screen.auth.signUp

sealed interface SignUpEffect {
    data class OnError(val e: Exception) : SignUpEffect
    object ToSignUpScreen : SignUpEffect
    object OpenSheet : SignUpEffect
    object CloseSheet : SignUpEffect
    object ToHomeMapScreen : SignUpEffect
    object ToMapScreen : SignUpEffect
    object ToVerifyOtpScreen : SignUpEffect
}
