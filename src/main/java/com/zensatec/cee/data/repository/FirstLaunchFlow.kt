/*
 * Exposes a Preferences flow as a Boolean flow. Each collect wraps the caller in
 * FirstLaunchCollector, so every upstream snapshot yields one flag emission.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstLaunchFlow(
    private val upstream: Flow<Preferences>
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FirstLaunchCollector(collector))
    }

}
