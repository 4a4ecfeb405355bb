/*
 * Menu actions a UI can invoke. Each takes no arguments and returns nothing, so any result has to
 * reach the caller some other way than a return value.
 */
package com.zensatec.ui.screen.menu

interface MenuInteractionListener {

    fun getUserAuthState()

    fun onPrevious()

    fun onChangePhoto()

    fun onLogin()

    fun onFines()

    fun onReports()

    fun onCeeStore()

    fun onReportSettings()

    fun onBecomePro()

    fun onSignOut()

    fun onLanguage()

    fun onNotifications()

    fun onNotificationsSettings()

    fun onHelp()

    fun onPrivacyAndPolicy()

    fun onTermsOfUse()

    fun onRateUs()

    fun onDistance()

    fun onMaxSpeed()

    fun onAlerted()

    fun onTripSettings()

}
