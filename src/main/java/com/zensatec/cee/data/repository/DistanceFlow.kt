/*
 * Exposes a Preferences flow as a Float flow. Each collect starts its own upstream collection, and
 * DistanceCollector maps every snapshot to one distance value.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DistanceFlow(
    private val upstream: Flow<Preferences>
): Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        upstream.collect(DistanceCollector(collector))
    }

}
