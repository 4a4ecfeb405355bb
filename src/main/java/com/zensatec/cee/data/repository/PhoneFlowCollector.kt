/*
 * Emits the phone preference from each snapshot; when the key is absent it emits an empty string,
 * never null.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PhoneFlowCollector<T>(private val collector: FlowCollector<String>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val phone = (value as Preferences)[DataStoreRepository.PreferenceKey.phone] ?: ""
        collector.emit(phone)
    }
}
