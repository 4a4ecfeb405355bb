/*
 * Maps each preferences snapshot from the upstream flow to its stored cursor id, emitting
 * "Original" whenever that key is absent.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CursorIdFlow(val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { values ->
            collector.emit(values[DataStoreRepository.PreferenceKey.cursorId] ?: "Original")
        }
    }
}
