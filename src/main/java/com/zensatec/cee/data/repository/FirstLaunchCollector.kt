/*
 * Turns Preferences snapshots into Booleans for a downstream collector, emitting the stored
 * first-launch flag, or true when it has never been written.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FirstLaunchCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[DataStoreRepository.PreferenceKey.firstLaunch] ?: true)
    }
}
