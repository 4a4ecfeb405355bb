/*
 * Forwards a list to GeofenceRepository.removeGeofences as-is; the geofenceIds parameter holds
 * Report objects, which are passed through without conversion.
 */
package com.zensatec.domain.usecase.location

import com.zensatec.domain.model.Report
import com.zensatec.domain.repository.GeofenceRepository
import javax.inject.Inject

class RemoveGeofencesUseCase @Inject constructor(
    private val geofenceRepository: GeofenceRepository,
) {
    suspend operator fun invoke(geofenceIds: List<Report>) {
        geofenceRepository.removeGeofences(geofenceIds)
    }

}
