/*
 * Emits the saveUserType value from each snapshot, defaulting to 0 when unset; a non-Preferences
 * value fails the cast with ClassCastException.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SaveUserTypeFlowCollector<T>(private val collector: FlowCollector<Int>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val userType = (value as Preferences)[DataStoreRepository.PreferenceKey.saveUserType] ?: 0
        collector.emit(userType)
    }
}
