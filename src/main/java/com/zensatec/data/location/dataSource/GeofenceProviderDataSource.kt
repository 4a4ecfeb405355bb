package com.zensatec.data.location.dataSource

import com.zensatec.domain.model.Report

/**
 * removeGeofences takes full Report objects rather than bare identifiers.
 */
interface GeofenceProviderDataSource {
    // Adds geofences to track
    suspend fun addGeofences(geofences: List<Report>)

    // Removes geofences
    suspend fun removeGeofences(geofencesIds: List<Report>)
}
