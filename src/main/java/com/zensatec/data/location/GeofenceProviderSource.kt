/*
 * Turns Report objects into Play Services geofences and removes them again by report id. Each
 * report becomes a 50 m circle that never expires and triggers on both enter and exit. Its
 * reportId is the geofence request id, so removal can use the same ids.
 */
package com.zensatec.data.location

import android.content.Context
import android.util.Log

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.zensatec.data.location.dataSource.GeofenceProviderDataSource
import com.zensatec.domain.model.Report

import javax.inject.Inject

class GeofenceProviderSource @Inject constructor(
    private val context: Context
) : GeofenceProviderDataSource {
    override suspend fun addGeofences(geofences: List<Report>) {
        val geofencingClient = LocationServices.getGeofencingClient(context)
        Log.d("BroadcastReceiver", "geofences: ${geofences.map { it.reportId }}")
        val geofenceList = geofences.map {
            // reportId and geoLocation are force-unwrapped, so a report missing either throws.
            // geoLocation[0] is passed as latitude and geoLocation[1] as longitude.
            Geofence.Builder()
                .setRequestId(it.reportId!!)
                .setCircularRegion(it.geoLocation!![0], it.geoLocation!![1], 50f)
                .setExpirationDuration(-1)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
                .build()
        }
        // The request is built only for a non-empty list, because GeofencingRequest.Builder
        // rejects a build with no geofences.
        if (geofenceList.isNotEmpty()) {
            val request = GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofences(geofenceList)
                .build()

        }
    }

    override suspend fun removeGeofences(geofencesIds: List<Report>) {
        // Reports without an id are skipped instead of failing, since only ids are needed to
        // remove geofences.
        val reportIds = geofencesIds.mapNotNull { it.reportId} // Extract only non-null reportId values

        if (reportIds.isNotEmpty()) {
            val geofencingClient = LocationServices.getGeofencingClient(context)
            // Removal is asynchronous, so this suspend function returns before it finishes;
            // success or failure is only logged.
            geofencingClient.removeGeofences(reportIds)

                .addOnSuccessListener {
                    Log.d("BroadcastReceiver", "Geofences removed successfully")
                }
                .addOnFailureListener { e ->
                    Log.e("BroadcastReceiver", "Failed to remove geofences: ${e.message}")
                }
        } else {
            Log.d("BroadcastReceiver", "No geofences to remove.")
        }

    }
}
