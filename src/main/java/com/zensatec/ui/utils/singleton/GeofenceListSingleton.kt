/*
 * Keeps a process-wide list of geofence ids without duplicates, exposed as a StateFlow; each add
 * or remove copies the list, sets the copy and logs it, while adding a present id or removing an
 * absent one only logs and returns.
 */
package com.zensatec.ui.utils.singleton

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object GeofenceListSingleton {
    private val _geofenceIdList = MutableStateFlow<List<String>>(emptyList())
    val geofenceIdList: StateFlow<List<String>> = _geofenceIdList

    fun addGeofenceId(geofenceId: String) {
        if (_geofenceIdList.value.contains(geofenceId)) {
            Log.d("GeofenceList", "Geofence ID already in the list: $geofenceId")
            return
        }
        val currentList = _geofenceIdList.value.toMutableList()
        currentList.add(geofenceId)
        // A new list object is assigned so the StateFlow sees an unequal value and emits.
        _geofenceIdList.value = currentList

        logGeofenceList(currentList)
    }

    fun removeGeofenceId(geofenceId: String) {
        if (!_geofenceIdList.value.contains(geofenceId)) {
            Log.d("GeofenceList", "Geofence ID not found in the list: $geofenceId")
            return
        }
        val currentList = _geofenceIdList.value.toMutableList()
        currentList.remove(geofenceId)
        _geofenceIdList.value = currentList

        logGeofenceList(currentList)
    }

    private fun logGeofenceList(list: List<String>) {
        Log.d("GeofenceList", "updated list: $list")
    }
}
