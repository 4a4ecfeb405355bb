/*
 * Holds the current geofence id and the distance to it as strings, both starting empty; callers
 * write through the update methods and read the read-only StateFlows.
 */
package com.zensatec.ui.utils.singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class GeofenceIdState {
    private val _geofenceId = MutableStateFlow("")
    val geofenceId: StateFlow<String> = _geofenceId

    private val _distanceToGeofence = MutableStateFlow("")
    val distanceToGeofence: StateFlow<String> = _distanceToGeofence

    fun updateGeofenceId(newGeofenceId: String) {
        _geofenceId.value = newGeofenceId
    }

    fun updateDistanceToGeofence(newDistance: String) {
        _distanceToGeofence.value = newDistance
    }
}
