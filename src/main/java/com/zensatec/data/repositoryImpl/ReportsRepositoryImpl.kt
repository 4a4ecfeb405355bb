/*
 * Implements the reports repository by handing every call to the remote data source and converting
 * types at the boundary. Writes turn a Report into its remote DTO before sending. Reads map DTOs
 * back with toEntity, either once per call or once per emission through ReportsFlow.
 */
package com.zensatec.data.repositoryImpl

import com.zensatec.data.remote.dataSource.ReportsRemoteDataSource
import com.zensatec.data.remote.mappers.toEntity
import com.zensatec.data.remote.mappers.toRemoteDto
import com.zensatec.domain.model.Report
import com.zensatec.domain.model.ReportInfo
import com.zensatec.domain.repository.ReportsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ReportsRepositoryImpl @Inject constructor(
    private val remoteDataSource: ReportsRemoteDataSource

    ) : ReportsRepository {

    override suspend fun addReport(report: Report) {
        val remoteDto = report.run { toRemoteDto() }
        remoteDataSource.addReport(remoteDto)
    }

    override suspend fun addReportFeedback(reportId: String, feedbackType: Boolean) {
        remoteDataSource.addReportFeedback(reportId, feedbackType)
    }

    override suspend fun getReports(latitude: Double, longitude: Double): Flow<List<Report>> {
        val remoteDtos = remoteDataSource.getReports(latitude, longitude)

        // Mapping is deferred: nothing is converted until a caller collects the returned flow, and
        // then each emitted DTO list is converted as it arrives.
        val reports = ReportsFlow(remoteDtos)

        return reports
    }

    override suspend fun getReportInfo(rId: String, uId: String): ReportInfo {
        return remoteDataSource.getReportInfo(rId,uId).run { toEntity() }
    }

    override suspend fun deleteReport(id: String) {
        remoteDataSource.deleteReport(id)
    }

    /**
     * The remote flow is returned unchanged, so a null value reaches collectors as is.
     */
    override suspend fun getReportTypeByGeofenceId(geofenceId: String): Flow<Int?> {
        val map = remoteDataSource.getReportTypeByGeofenceId(geofenceId)
        return map
    }

}
