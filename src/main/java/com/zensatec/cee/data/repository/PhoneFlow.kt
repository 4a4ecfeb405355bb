/*
 * Maps each Preferences snapshot from the source flow to the phone string that PhoneFlowCollector
 * extracts, then emits it.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhoneFlow(private val flow: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(PhoneFlowCollector(collector))
    }
}
