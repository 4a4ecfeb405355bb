package com.zensatec.data.repositoryImpl

import com.zensatec.data.remote.dto.ReportRemoteDto
import com.zensatec.domain.model.Report
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted list of remote DTOs to domain reports
internal class ReportsFlow(private val source: Flow<List<ReportRemoteDto>>) :
    Flow<List<Report>> {
    /**
     * Nothing runs until collected, and every collection starts a fresh collection of the source
     * flow.
     */
    override suspend fun collect(collector: FlowCollector<List<Report>>) {
        source.collect(ReportsFlowCollector(collector))
    }
}
