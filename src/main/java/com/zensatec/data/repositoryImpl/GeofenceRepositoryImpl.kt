/*
 * Forwards requests to add or remove geofences for reports straight to the location provider
 * source, adding no logic of its own.
 */
package com.zensatec.data.repositoryImpl

import com.zensatec.data.location.GeofenceProviderSource
import com.zensatec.domain.model.Report
import com.zensatec.domain.repository.GeofenceRepository
import javax.inject.Inject

/**
 * GeofenceRepository Implementation
 */
class GeofenceRepositoryImpl @Inject constructor(
    private val geofenceProviderSource: GeofenceProviderSource
) : GeofenceRepository {
    override suspend fun addGeofences(geofences: List<Report>) {
        geofenceProviderSource.addGeofences(geofences)
    }

    /**
     * Receives full Report objects, the same type that addGeofences takes, and passes the list on
     * unchanged.
     */
    override suspend fun removeGeofences(geofencesIds: List<Report>) {
        geofenceProviderSource.removeGeofences(geofencesIds)
    }

}
