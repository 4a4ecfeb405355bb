/*
 * Declares the requests the map screen can make: report icons, colours and feedback, trip
 * updating, saving and resetting, billboard view counts, ads, sound settings, and toggles for
 * controls, gauge, timer and alerts. Only getStreetName suspends, and it may return null.
 */
package com.zensatec.ui.screen.map

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.zensatec.domain.model.database.Trip

interface MapInteractionListener {
    /**
     * The returned Int depends on both the report type and the current zoom level.
     */
    fun getDrawableForReport(reportType: Int, zoomLevel: Double): Int
    suspend fun getStreetName(latitude: Double, longitude: Double): String?
    fun reportColor(): Color
    fun sheetSelected(selected: Int)
    fun reportIcon(): Int
    fun getUsernameReport()
    fun getReportId(id: String)
    fun addReportFeedback(feedbackType: Boolean)
    fun deleteReport()
    fun onTripHistory()
    fun showDrawer()
    fun setKeyboardVisibility(isVisible: Boolean)
    fun setSoundIcon(icon: Int)
    fun setBillboardView(billboardId: String)
    fun setOpenedView(billboardId: String)
    fun setUniqueViews(billboardId: String)
    fun showAdmob(context: Context)
    /**
     * Takes the trip's date, times and endpoints as strings and its duration as a Long, and
     * returns a Trip.
     */
    fun updateTrip(
        tripId: String,
        currentDate: String,
        tripDuration: Long,
        tripFrom: String,
        tripTo: String,
        tripFromTime: String,
        tripToTime: String,
    ): Trip
    fun saveTrip(trip: Trip)
    fun resetTripState(resetTrip: Trip)
    /**
     * Both toggles default to true when called with no argument.
     */
    fun toggleControls(showControls: Boolean = true)
    fun toggleGauge(showGauge: Boolean = true)
    fun showFinishTripAlert(showFinishAlert: Boolean)
    fun showStopTripAlert(stopTripAlert: Boolean)
    fun toggleTripStart(isTripStarted: Boolean)
    fun toggleTimerPaused(isTimerPaused: Boolean)
    fun insertReportSettings(id: Int, soundSettings: Int)
    fun updateSoundSettings(reportSettingsId: Int, sound: Int)
    fun updateAllReportSettingsAndState(soundSetting: Int)
    fun updateAllReportSettings(id: Int, soundSettings: Int)
}
