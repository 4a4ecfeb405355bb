/*
 * Maps each preferences snapshot from the upstream flow to the stored language code, emitting "en"
 * whenever that key is not set.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LanguageCodeFlow(val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { values ->
            collector.emit(values[DataStoreRepository.PreferenceKey.languageCode] ?: "en")
        }
    }
}
