/*
 * Defaults show the welcome message, hide the username prompt, and leave the username empty with
 * userType 0.
 */
package com.zensatec.ui.screen.map.components.alertsAndSheets

data class AlertsAndSheetsUiState(
    val isLoading:Boolean = false,
    var showWelcomeMessage: Boolean = true,
    var showUserNameCollect: Boolean = false,
    val username: String = "",
    val userType: Int = 0
)
