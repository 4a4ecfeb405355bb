/*
 * Turns Preferences snapshots into Floats for a downstream collector, emitting the stored
 * distance, or 0f when the key has never been written.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DistanceCollector(
    private val downstream: FlowCollector<Float>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[DataStoreRepository.PreferenceKey.distance] ?: 0f)
    }
}
