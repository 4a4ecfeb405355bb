/*
 * Turns Preferences snapshots into Longs for a downstream collector, emitting the stored
 * saveLastReport value, or 0L when the key is unset.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SaveLastReportCollector(
    private val downstream: FlowCollector<Long>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[DataStoreRepository.PreferenceKey.saveLastReport] ?: 0L)
    }
}
