/*
 * Turns Preferences snapshots into Strings for a downstream collector, emitting the stored
 * credential, or an empty string when the key is unset.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class CredentialCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[DataStoreRepository.PreferenceKey.credential] ?: "")
    }
}
