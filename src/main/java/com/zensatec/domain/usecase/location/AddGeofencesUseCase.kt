/*
 * Passes the given reports unchanged to GeofenceRepository.addGeofences and suspends until that
 * call returns, adding no logic of its own.
 */
package com.zensatec.domain.usecase.location

import com.zensatec.domain.model.Report
import com.zensatec.domain.repository.GeofenceRepository
import javax.inject.Inject

class AddGeofencesUseCase @Inject constructor(
    private val geofenceRepository: GeofenceRepository,
) {
    suspend operator fun invoke(geofences: List<Report>) {
        geofenceRepository.addGeofences(geofences)
    }

}
