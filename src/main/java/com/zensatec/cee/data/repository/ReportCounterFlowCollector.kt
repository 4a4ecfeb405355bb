/*
 * Emits the reportCounterPerOneHour value from each snapshot, or 0 when the key is unset, so
 * downstream always receives a non-null Int.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ReportCounterFlowCollector<T>(private val collector: FlowCollector<Int>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val counterValue = (value as Preferences)[DataStoreRepository.PreferenceKey.reportCounterPerOneHour] ?: 0
        collector.emit(counterValue)
    }
}
