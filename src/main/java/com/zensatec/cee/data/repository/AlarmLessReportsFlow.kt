/*
 * Exposes an untyped source flow as a flow of AlarmLessReports by collecting it through a
 * collector that casts each value.
 */
package com.zensatec.cee.data.repository

import com.zensatec.cee.model.AlarmLessReports
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AlarmLessReportsFlow(private val flow: Flow<Any>) :
    Flow<AlarmLessReports> {
    override suspend fun collect(collector: FlowCollector<AlarmLessReports>) {
        flow.collect(AlarmLessReportsFlowCollector(collector))
    }
}
