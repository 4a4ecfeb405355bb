/*
 * Maps each Preferences snapshot from the source flow to the integer that
 * SaveUserTypeFlowCollector reads from the saveUserType key.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SaveUserTypeFlow(private val flow: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(SaveUserTypeFlowCollector(collector))
    }
}
