/*
 * Forwards each received value downstream after casting it; a value of any other type throws
 * ClassCastException.
 */
package com.zensatec.cee.data.repository

import com.zensatec.cee.model.AlarmLessReports
import kotlinx.coroutines.flow.FlowCollector

class AlarmLessReportsFlowCollector<T>(private val collector: FlowCollector<AlarmLessReports>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val reports = value as AlarmLessReports
        collector.emit(reports)
    }
}
