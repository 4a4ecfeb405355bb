/*
 * Actions for typing a username, setting it, and setting the welcome message.
 */
package com.zensatec.ui.screen.map.components.alertsAndSheets

interface AlertsAndSheetsInteractionListener {
    fun updateUsername(username: String)
    fun setUsername()
    fun setWelcomeMessage()
}
