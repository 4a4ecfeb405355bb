package com.zensatec.data.remote.dataSource

import com.zensatec.data.remote.dto.ReportInfoRemoteDto
import com.zensatec.data.remote.dto.ReportRemoteDto
import kotlinx.coroutines.flow.Flow

interface ReportsRemoteDataSource {
    suspend fun getReports(latitude: Double, longitude: Double): Flow<List<ReportRemoteDto>>
    /**
     * Needs both a report id and a user id.
     */
    suspend fun getReportInfo(rId: String, uId: String): ReportInfoRemoteDto
    suspend fun addReportFeedback(reportId: String, feedbackType: Boolean)
    /**
     * The report type is an Int, or null while the report does not exist, emitted over a Flow.
     */
    suspend fun getReportTypeByGeofenceId(geofenceId: String): Flow<Int?>
    suspend fun addReport(report: ReportRemoteDto)
    suspend fun deleteReport(id: String)
}
