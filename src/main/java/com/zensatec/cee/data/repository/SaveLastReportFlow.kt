/*
 * Exposes a Preferences flow as a Long flow. Each collect wraps the caller in
 * SaveLastReportCollector, so every upstream snapshot yields one value.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SaveLastReportFlow(
    private val upstream: Flow<Preferences>
): Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(SaveLastReportCollector(collector))
    }

}
