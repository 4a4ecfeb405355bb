/*
 * Recovers a Preferences flow from read failures by emitting empty Preferences for an IOException;
 * any other Throwable propagates to the caller.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.onUserCredentialError(e: Throwable) {
    if (e is IOException) return emit(emptyPreferences())
    else throw e
}
