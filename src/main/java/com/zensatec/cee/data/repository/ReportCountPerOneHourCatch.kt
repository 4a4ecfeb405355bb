package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler for the `reportCountPerOneHour` flow
 */
internal fun reportCountPerOneHourCatch(): suspend FlowCollector<Preferences>.(Throwable) -> Unit {
    return { exception ->
        if (exception is IOException) {
            // On read errors, fall back to empty preferences
            val preferences: Preferences = emptyPreferences()
            // Emitting empty preferences lets collectors read defaults instead of failing; any
            // other exception is rethrown and ends the flow.
            emit(preferences)
        } else throw exception
    }
}
