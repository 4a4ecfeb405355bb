/*
 * Turns Preferences snapshots into Longs for a downstream collector, emitting the stored
 * lastAdsWatch value, or 0L when the key is unset.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LastAdsWatchCollector(
    private val downstream: FlowCollector<Long>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[DataStoreRepository.PreferenceKey.lastAdsWatch] ?: 0L)
    }
}
