/*
 * Collects the report type for one geofence from the view model's use case and writes each emitted
 * value into state; an exception is logged and swallowed, so earlier updates remain.
 */
package com.zensatec.ui.screen.map

import android.util.Log

suspend fun fetchGeofenceReportType(geofenceId: String, model: MapViewModel) {
    try {
        Log.d("getReportTypeByGeofenceId", "geofenceId: $geofenceId")
        model.getReportTypeByGeofenceIdUseCase.invoke(geofenceId).collect { geofenceType ->
            Log.d("getReportTypeByGeofenceId", "getReportTypeByGeofenceId: $geofenceType")
            // A null type is stored as 0, so state always holds an Int.
            model.updateState { it.copy(currentGeofenceType = geofenceType ?: 0) }
        }
    } catch (e: Exception) {
        Log.e("getReportTypeByGeofenceId", "Error fetching current report type: ${e.message}")
    }
}
