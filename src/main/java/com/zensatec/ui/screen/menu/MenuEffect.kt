/*
 * Closed set of outcomes the menu can report: an error carrying its exception, a sign-out, or a
 * destination such as a screen, a sheet or the previous screen. Every case except OnError is a
 * data-free object, so a handler only has to match the type to decide what to do.
 */
package com.zensatec.ui.screen.menu

sealed interface MenuEffect {

    data class OnError(val e: Exception): MenuEffect

    object ToLoginSheet: MenuEffect

    object ToEditProfileScreen: MenuEffect

    object ToFines: MenuEffect

    object ToReportsSheet: MenuEffect

    object ToCeeStore: MenuEffect

    object ToBecomeProScreen: MenuEffect

    object ToReportSettings: MenuEffect

    object ToDistanceSheet: MenuEffect

    object ToMaxSpeedSheet: MenuEffect

    object ToAlertedSheet: MenuEffect

    object ToTripSettingsScreen: MenuEffect

    object ToLanguageScreen: MenuEffect

    object ToNotificationsScreen: MenuEffect

    object ToNotificationsSettingsScreen: MenuEffect

    object ToHelpScreen: MenuEffect

    object ToPrivacyAndPolicyScreen: MenuEffect

    object ToTermsOfUseScreen: MenuEffect

    object ToRateUsScreen: MenuEffect

    object SignOut: MenuEffect

    object ToPreviousScreen: MenuEffect

}
