/*
 * Declares the actions report settings screens send to their handler: going back, opening
 * notification settings, and setting sound and show-on-map, either as selections or as updates
 * keyed by a report settings id.
 */
package com.zensatec.ui.screen.menu.settings.reportSettings

interface ReportSettingsInteractionListener {
    fun onPrevious()
    fun onReportNotification(
        title : Int,
        id : Int,
        sound : Int,
        showOnMap : Boolean
    )

    fun selectedSoundState(
        sound: Int
    )
    fun showOnMapToggle(
        show: Boolean
    )

    fun updateSoundSettings(
        reportSettingsId : Int,
        sound: Int
    )


    fun updateShowOnMap(
        reportSettingsId : Int,
        show: Boolean
    )
}
