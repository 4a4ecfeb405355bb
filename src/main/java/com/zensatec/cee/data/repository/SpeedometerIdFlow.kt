/*
 * Maps each preferences snapshot from the upstream flow to the stored speedometer id, emitting
 * "Original" whenever that key is absent.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpeedometerIdFlow(val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { values ->
            collector.emit(values[DataStoreRepository.PreferenceKey.speedometerId] ?: "Original")
        }
    }
}
