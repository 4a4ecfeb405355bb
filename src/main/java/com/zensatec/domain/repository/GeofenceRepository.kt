/*
 * Declares adding and removing geofences, both taking lists of Report values.
 */
package com.zensatec.domain.repository

import com.zensatec.domain.model.Report

interface GeofenceRepository: Repository {
    suspend fun addGeofences(geofences: List<Report>)
    suspend fun removeGeofences(geofencesIds: List<Report>)
}
