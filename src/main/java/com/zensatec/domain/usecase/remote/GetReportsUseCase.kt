/*
 * Returns a Flow of report lists for a location by forwarding latitude then longitude to
 * ReportsRepository.getReports; each emission is a whole list, possibly empty.
 */
package com.zensatec.domain.usecase.remote

import com.zensatec.domain.model.Report
import com.zensatec.domain.repository.ReportsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetReportsUseCase @Inject constructor(
    private val reportsRepository: ReportsRepository
) {
    suspend operator fun invoke(latitude: Double, longitude: Double): Flow<List<Report>> {
        return reportsRepository.getReports(latitude, longitude)
    }
}
