/*
 * Handles a failure in a Preferences flow: an IOException becomes one empty Preferences emission,
 * while every other Throwable is rethrown.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.onUserCError(e: Throwable) {
    if (e is IOException) return emit(emptyPreferences())
    else throw e
}
