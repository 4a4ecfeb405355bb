/*
 * Recovers a preferences flow from an IOException by emitting empty preferences, so every key
 * reads as absent; other throwables are rethrown.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.handleSpeedometerIdError(
    throwable: Throwable
) {
    if (throwable is IOException) {
        emit(emptyPreferences())
    } else {
        throw throwable
    }
}
