/*
 * Declares adding, deleting and giving feedback on reports, streaming reports near a coordinate,
 * and looking up report details and a report type.
 */
package com.zensatec.domain.repository

import com.zensatec.domain.model.Report
import com.zensatec.domain.model.ReportInfo
import kotlinx.coroutines.flow.Flow

interface ReportsRepository: Repository {
    suspend fun addReport(report: Report)
    suspend fun getReports(
        latitude: Double,
        longitude: Double
    ): Flow<List<Report>>
    /**
     * The feedback is a Boolean, so each call records one of only two kinds.
     */
    suspend fun addReportFeedback(reportId: String, feedbackType: Boolean)
    suspend fun deleteReport(id: String)

    /**
     * Nullable result, so callers must handle null for this report and user id pair.
     */
    suspend fun getReportInfo(rId: String, uId: String): ReportInfo?
    suspend fun getReportTypeByGeofenceId(geofenceId: String): Flow<Int?>
}
