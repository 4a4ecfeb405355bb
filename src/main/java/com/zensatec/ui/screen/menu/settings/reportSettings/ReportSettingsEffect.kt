/*
 * Defines the one-shot events for report settings screens: go back, carry an error, or open
 * notification settings with their arguments.
 */
package com.zensatec.ui.screen.menu.settings.reportSettings

interface ReportSettingsEffect {
    object ToPreviousScreen: ReportSettingsEffect
    data class OnError(val e : Exception) : ReportSettingsEffect

    data class ToReportNotification(
        val title: Int,
        val id: Int,
        val sound: Int,
        val showOnMap: Boolean
    ) : ReportSettingsEffect
}
