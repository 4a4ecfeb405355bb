/*
 * Maps each Preferences snapshot from the source flow to the string that CountryCodeFlowCollector
 * reads, emitting one per snapshot.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountryCodeFlow(private val flow: Flow<Preferences>) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(CountryCodeFlowCollector(collector))
    }
}
