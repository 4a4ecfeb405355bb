/*
 * Maps each preferences snapshot from the upstream flow to the stored geofence radius, emitting
 * 200 whenever that key has no value.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GeofenceRadiusFlow(val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect { values ->
            collector.emit(values[DataStoreRepository.PreferenceKey.geofenceRadius] ?: 200)
        }
    }
}
