package com.zensatec.ui.utils.geofenceUtils

import android.content.Context
import android.location.Location
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.zensatec.domain.model.Report
import com.zensatec.domain.usecase.database.reportSettings.GetReportSettingsByIdUseCase
import com.zensatec.ui.utils.singleton.GeofenceIdSingleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Helper class for managing custom geofencing functionality.
 * This class handles the logic for entering and exiting geofences based on user location and direction.
 *
 * @property context The application context.
 * @property getReportSettingsByIdUseCase Use case for retrieving report settings.
 */
class CustomGeofenceHelper(
    private val context: Context,
    private val getReportSettingsByIdUseCase: GetReportSettingsByIdUseCase
) {
    /**
     * Main dispatcher, so Compose state written by entry jobs changes on the UI thread.
     * SupervisorJob keeps one failed entry job from cancelling the others. onDestroy cancels the
     * whole scope.
     */
    private val viewModelScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    var reports by mutableStateOf<List<Report>>(emptyList())

    var currentReport by mutableStateOf<DistancedReport?>(null)
        private set
    private var lastLocation: Location? = null
    private var entryLocation: Location? = null
    private var isExiting = false

    /**
     * With the 500 m radius, candidates are searched up to 750 m (500 * 1.5), but a geofence is
     * entered only within 400 m (500 * 0.8). The gap between the two gives hysteresis.
     */
    private val EXIT_MULTIPLIER = 1.5
    private val REENTRY_MULTIPLIER = 0.8
    private val COOLDOWN_PERIOD = 60000L // 1 minute

    /**
     * Maps reportId to its exit time in epoch millis. Entries are only added or overwritten here,
     * never removed.
     */
    private val processedReports = mutableMapOf<String, Long>() // Track processed reports and their exit times

    data class DistancedReport(val distance: Float, val report: Report)

    /**
     * Handles location updates and determines if the user has entered or exited a geofence.
     *
     * @param location The current location of the user.
     */
    fun onLocationResult(location: Location) {
        // Radius in meters. Entry happens at 400 m or closer, and candidates are kept up to 750 m.
        val radius = 500.0

        val report = findClosestReport(location, radius)

        when {
            report == null -> {
                checkAndExitCurrentGeofence(location)
            }
            // A candidate between 400 m and 750 m is found but not entered until it comes within
            // 400 m.
            currentReport == null -> {
                if (report.distance <= radius * REENTRY_MULTIPLIER) {
                    enterGeofence(report, location)
                    isExiting = false
                }
            }
            // A different, closer report replaces the current one only within 400 m. The old one
            // gets a cooldown only if its exit test passes; enterGeofence overwrites currentReport
            // either way.
            report.report.reportId != currentReport?.report?.reportId -> {
                if (report.distance <= radius * REENTRY_MULTIPLIER) {
                    checkAndExitCurrentGeofence(location)
                    enterGeofence(report, location)
                    isExiting = false
                } else {
                    checkAndExitCurrentGeofence(location)
                }
            }
            else -> {
                // Same report as before: only refresh distance or exit state.
                updateCurrentGeofence(report, radius, location)
            }
        }

        lastLocation = location
    }

    /**
     * Finds the closest report to the user's current location, considering direction and cooldown.
     *
     * @param location The current location of the user.
     * @param radius The radius of the geofence.
     * @return The closest DistancedReport if found, null otherwise.
     */
    private fun findClosestReport(
        location: Location,
        radius: Double
    ): DistancedReport? {
        // One timestamp is shared by every cooldown check in this pass.
        val currentTime = System.currentTimeMillis()
        // Types 400..499 are never candidates; a null type is kept. geoLocation ([lat, lon]),
        // reportDirection and reportId must be non-null, or the !! throws.
        return reports
            .filter { report ->
                report.reportType?.let { it !in 400..499 } ?: true
            }
            .mapNotNull { report ->
                val reportLocation = Location("").apply {
                    latitude = report.geoLocation!![0]
                    longitude = report.geoLocation!![1]
                }
                val distance = location.distanceTo(reportLocation)

                // maxOf keeps the search range at least the radius even if EXIT_MULTIPLIER drops
                // below 1.
                if (distance <= radius * maxOf(EXIT_MULTIPLIER, 1.0)) { //check if within the radius
                    if (isFacingReport(
                            location,
                            reportLocation,
                            report.reportDirection!!.toDouble()
                        ) && !isReportInCooldown(
                            report.reportId!!,
                            currentTime
                        )
                    ) {
                        DistancedReport(distance, report)
                    } else null
                } else null
            }
            .minByOrNull { it.distance } // get the closest geofence
    }

    /**
     * Checks whether the report lies ahead of the user and the user moves roughly in the report's direction.
     * A report direction of -1 matches any heading.
     */
    private fun isFacingReport(
        userLocation: Location,
        reportLocation: Location,
        reportDirection: Double
    ): Boolean {
        // -1 is the wildcard direction.
        if (reportDirection == -1.0) return true

        val bearingToReport = userLocation.bearingTo(reportLocation)
        // Location.bearing is 0.0 when the fix has no bearing, so a stationary user counts as
        // heading north.
        val userBearing = userLocation.bearing

        // bearingTo returns -180..180. Example: bearing -170, direction 180 gives (-170 - 180 +
        // 360) % 360 = 10, which is within the cone.
        val deltaToReport = abs((bearingToReport - reportDirection + 360) % 360)
        val deltaUserDirection = abs((userBearing - reportDirection + 360) % 360)

        // Both the direction to the report and the user's heading must lie within ±45° of
        // reportDirection. Values at or above 315 cover the wrap past 0.
        return (deltaToReport <= 45 || deltaToReport >= 315) &&
            (deltaUserDirection <= 45 || deltaUserDirection >= 315)
    }

    /**
     * Checks if the report is in the cooldown period after exiting a geofence.
     *
     * @param reportId The ID of the report.
     * @param currentTime The current time.
     * @return True if the report is in cooldown, false otherwise.
     */
    private fun isReportInCooldown(reportId: String, currentTime: Long): Boolean {
        // A report never exited maps to 0, so currentTime - 0 is far above 60 s and it is never in
        // cooldown.
        val exitTime = processedReports[reportId] ?: 0L
        return currentTime - exitTime < COOLDOWN_PERIOD
    }

    /**
     * Enters a new geofence.
     *
     * @param report The DistancedReport representing the new geofence.
     * @param location The current location of the user.
     */
    private fun enterGeofence(
        report: DistancedReport,
        location: Location
    ): Job {
        // currentReport and entryLocation are set when this coroutine runs, not before
        // enterGeofence returns.
        return viewModelScope.launch {
            currentReport = report
            entryLocation = location
            GeofenceIdSingleton.geofenceIdState.updateGeofenceId(report.report.reportId!!)
            updateDistanceToGeofence(report.distance)
            Log.d("GeofenceStatus", "Entered geofence: ${report.report.reportId}")

            // Suspends on the lookup; the alert below fires after the state is already updated.
            val reportSettings = report.report.reportType?.let { getReportSettingsByIdUseCase(it) }
            Log.d("GeofenceStatus", "sound: ${reportSettings?.soundSettings}")
            // 0 = sound, 1 = vibrate, 2 = silent. A null or unknown setting falls back to sound.
            when (reportSettings?.soundSettings) {
                0 -> SoundPlayer.playSound(context)
                1 -> SoundPlayer.vibrate(context)
                2 -> Log.d("GeofenceStatus", "Sound off for geofence: ${report.report.reportType}")
                else -> {
                    SoundPlayer.playSound(context)
                    Log.d("GeofenceStatus", "No sound setting found, playing default sound")
                }
            }
        }
    }

    /**
     * Checks if the user has exited the current geofence.
     *
     * @param currentLocation The current location of the user.
     */
    private fun checkAndExitCurrentGeofence(currentLocation: Location) {
        currentReport?.let { current ->
            val geofenceLocation = Location("").apply {
                latitude = current.report.geoLocation!![0]
                longitude = current.report.geoLocation!![1]
            }

            // Exit requires both: the user is farther from the entry point than the entry point
            // was from the report, and is now farther from the report than at entry. Example:
            // entered 300 m away; exit once more than 300 m from both. With no entryLocation both
            // are 0, and 0 > 0 never exits.
            val distanceToEntry = entryLocation?.distanceTo(currentLocation) ?: 0f
            val distanceToGeofenceAtEntry = entryLocation?.distanceTo(geofenceLocation) ?: 0f
            val currentDistanceToGeofence = currentLocation.distanceTo(geofenceLocation)

            if (distanceToEntry > distanceToGeofenceAtEntry &&
                currentDistanceToGeofence > current.distance
            ) {
                Log.d("GeofenceStatus", "Exited geofence: ${current.report.reportId}")
                // Starts the 60 s cooldown that findClosestReport checks.
                processedReports[current.report.reportId!!] = System.currentTimeMillis()
                currentReport = null
                entryLocation = null
                GeofenceIdSingleton.geofenceIdState.updateGeofenceId("")
                GeofenceIdSingleton.geofenceIdState.updateDistanceToGeofence("")
                isExiting = false
            }
        }
    }

    /**
     * Updates the current geofence status based on the user's new distance.
     *
     * @param report The current DistancedReport.
     * @param radius The radius of the geofence.
     * @param currentLocation The current location of the user.
     */
    private fun updateCurrentGeofence(
        report: DistancedReport,
        radius: Double,
        currentLocation: Location
    ) {
        if (report.distance > radius * EXIT_MULTIPLIER) {
            if (!isExiting) {
                isExiting = true
                Log.d("GeofenceStatus", "Preparing to exit geofence: ${report.report.reportId}")
            }
        } else if (report.distance <= radius) {
            isExiting = false // Reset exit status if we're clearly inside the geofence
        }

        // While exiting, the displayed distance is frozen.
        if (isExiting) {
            checkAndExitCurrentGeofence(currentLocation)
        } else {
            updateDistanceToGeofence(report.distance)
        }
    }

    /**
     * Updates the UI with the current distance to the geofence.
     *
     * @param distance The distance to the geofence in meters.
     */
    private fun updateDistanceToGeofence(distance: Float) {
        val distanceText = formatDistance(distance)
        GeofenceIdSingleton.geofenceIdState.updateDistanceToGeofence(distanceText)
    }

    /**
     * Formats the distance for display in the UI.
     *
     * @param distanceInMeters The distance in meters.
     * @return A formatted string representing the distance.
     */
    private fun formatDistance(distanceInMeters: Float): String {
        // Truncates: 999.9 gives "999 m" and 1999 gives "1 km".
        return if (distanceInMeters < 1000) {
            "${distanceInMeters.toInt()} m"
        } else {
            "${(distanceInMeters / 1000).toInt()} km"
        }
    }

    /**
     * Cleans up resources when the helper is no longer needed.
     */
    fun onDestroy() {
        // A cancelled scope does not run later launches, so this helper is unusable after this
        // call.
        viewModelScope.cancel()
    }
}
