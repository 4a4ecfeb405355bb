/*
 * Maps each Preferences snapshot from the source flow to the integer counter that
 * ReportCounterFlowCollector reads, one emission per snapshot.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReportCounterFlow(private val flow: Flow<Preferences>) :
    Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(ReportCounterFlowCollector(collector))
    }
}
