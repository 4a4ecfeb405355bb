/*
 * Exposes a Preferences flow as a Long flow. Each collect starts its own upstream collection, and
 * LastAdsWatchCollector maps every snapshot to one value.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastAdsWatchFlow(
    private val upstream: Flow<Preferences>
): Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(LastAdsWatchCollector(collector))
    }

}
