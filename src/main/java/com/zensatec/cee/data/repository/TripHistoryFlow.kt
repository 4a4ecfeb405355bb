/*
 * Maps each Preferences snapshot from the source flow to an ArrayList of nullable Trip entries
 * that TripHistoryFlowCollector decodes from stored JSON.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import com.zensatec.domain.model.database.Trip
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TripHistoryFlow(private val flow: Flow<Preferences>) :
    Flow<ArrayList<Trip?>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<Trip?>>) {
        flow.collect(TripHistoryFlowCollector(collector))
    }
}
