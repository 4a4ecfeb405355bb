/*
 * Gets a Flow of nullable Int report types for one geofence ID from ReportsRepository; null
 * emissions reach collectors unchanged.
 */
package com.zensatec.domain.usecase.remote

import com.zensatec.domain.repository.ReportsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetReportTypeByGeofenceIdUseCase @Inject constructor(
    private val reportsRepository: ReportsRepository
) {
    suspend operator fun invoke(geofenceId: String): Flow<Int?> {
        return reportsRepository.getReportTypeByGeofenceId(geofenceId)
    }
}
