/*
 * Maps each preferences snapshot from the upstream flow to the stored sound setting, emitting 1
 * when that key is absent.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SoundFlow(val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect { values ->
            collector.emit(values[DataStoreRepository.PreferenceKey.sound] ?: 1)
        }
    }
}
