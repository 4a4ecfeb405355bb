/*
 * On a Preferences flow error, emits empty Preferences when the cause is an IOException and
 * rethrows every other Throwable.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.onWatchTimeError(e: Throwable) {
    if (e is IOException) return emit(emptyPreferences())
    else throw e
}
