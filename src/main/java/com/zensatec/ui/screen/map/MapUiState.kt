/*
 * Holds one snapshot of the map screen's state: report lists and the active report, trip and timer
 * flags, alert visibility, map style, cursor bitmap and billboards, plus two values derived from
 * these fields.
 */
package com.zensatec.ui.screen.map

import android.graphics.Bitmap
import com.zensatec.domain.model.Billboard
import com.zensatec.domain.model.OverpassData
import com.zensatec.domain.model.Report
import com.zensatec.domain.model.ReportInfo
import com.zensatec.domain.model.database.ReportSettings
import com.zensatec.domain.model.database.Trip
import com.zensatec.ui.R
import com.zensatec.ui.utils.geofenceUtils.CustomGeofenceHelper

/**
 * Every parameter has a default, so MapUiState() with no arguments is a complete state; only
 * currentReport and cursorBitmap can be null.
 */
data class MapUiState(
    val currentReport: CustomGeofenceHelper.DistancedReport? = null,
    val soundIcon: Int = R.drawable.ic_sound_on,
    val isLoading: Boolean = false,
    val isOverlay: Boolean = false,
    val sheetSelected: Int = 0,
    val userType: Int = 0,
    val reports: List<Report> = emptyList(),
    val geoList: List<Report> = emptyList(),
    val getReportById: Report = Report(),
    val reportInfo: ReportInfo = ReportInfo(),
    val usernameLoading: Boolean = true,
    val overpassData: List<OverpassData> = emptyList(),
    val showGauge: Boolean = true,
    val showControls: Boolean = true,
    val isKeyboard: Boolean = false,
    val trip: Trip = Trip(),
    val isTripStarted: Boolean = false,
    val isTimerPaused: Boolean = false,
    val showFinishAlert: Boolean = false,
    val showStopAlert: Boolean = false,
    val isTripSaving: Boolean = false,
    val isNewTripStarted: Boolean = true,
    val cursorBitmap: Bitmap? = null,
    val mapUrl: String = "mapbox://styles/sample-account/sample-style",
    val currentGeofenceType: Int = 0,
    val reportsFromDb: List<ReportSettings> = emptyList(),
    var selectedLanguage: String = "",
    val currentShownReport: Int = 0,
    val billboards: List<Billboard> = emptyList()
) {
    /**
     * True only when getReportById.reportType falls in the inclusive range 2 to 4: for example, 2
     * and 4 give true, while 1 and 5 give false.
     */
    fun reportType(): Boolean {
        return getReportById.reportType in 2..4
    }
    /**
     * This property is declared in the class body, so it is left out of the data class's equals,
     * copy and toString, and it is recomputed from reportInfo for each new instance. An empty name
     * becomes "Unknown".
     */
    val username = reportInfo.username.ifEmpty { "Unknown" }

    companion object {
        private const val CAMERA_ZOOM_155_LEVEL = 15.5
    }
}
