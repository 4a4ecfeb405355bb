/*
 * Turns an IOException from a preferences flow into one emission of empty preferences, leaving all
 * keys unset; any other throwable propagates unchanged.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.handleTripListError(
    throwable: Throwable
) {
    if (throwable is IOException) {
        emit(emptyPreferences())
    } else {
        throw throwable
    }
}
