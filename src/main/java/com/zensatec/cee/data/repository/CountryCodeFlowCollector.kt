/*
 * Reads the cCode key from each Preferences snapshot and emits it; a missing key emits an empty
 * string instead of null.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class CountryCodeFlowCollector<T>(private val collector: FlowCollector<String>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val countryCode = (value as Preferences)[DataStoreRepository.PreferenceKey.cCode] ?: ""
        collector.emit(countryCode)
    }
}
