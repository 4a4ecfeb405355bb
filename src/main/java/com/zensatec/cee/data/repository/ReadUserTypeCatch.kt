package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Recovers from an I/O failure while reading preferences by emitting empty preferences once; any
 * throwable that is not an IOException is rethrown.
 */
internal suspend fun readUserTypeCatch(exception: Throwable, collector: FlowCollector<in Preferences>) {
    if (exception is IOException) {
        val emptyPreferences = emptyPreferences()
        // Collectors receive preferences with no keys stored.
        collector.emit(emptyPreferences)
    } else {
        throw exception
    }
}
