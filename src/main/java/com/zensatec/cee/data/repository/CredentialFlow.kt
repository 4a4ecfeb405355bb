/*
 * Exposes a Preferences flow as a String flow. Each collect wraps the caller in
 * CredentialCollector, so every upstream snapshot yields exactly one credential emission.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CredentialFlow(
    private val upstream: Flow<Preferences>
): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(CredentialCollector(collector))
    }

}
