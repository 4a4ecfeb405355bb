/*
 * Bridges a flow of remote report DTO lists to a downstream collector: each emitted list is mapped
 * with toEntity and the resulting reports are emitted onward in order.
 */
package com.zensatec.data.repositoryImpl

import com.zensatec.data.remote.dto.ReportRemoteDto
import com.zensatec.data.remote.mappers.toEntity
import com.zensatec.domain.model.Report
import kotlinx.coroutines.flow.FlowCollector

internal class ReportsFlowCollector(private val collector: FlowCollector<List<Report>>) :
    FlowCollector<List<ReportRemoteDto>> {
    override suspend fun emit(value: List<ReportRemoteDto>) {
        value.toEntity().also { songs ->
            collector.emit(songs)
        }
    }
}
