/*
 * Turns an IOException raised in a Preferences flow into an emitted empty Preferences object; any
 * other exception is thrown again.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.onUserPhoneError(e: Throwable) {
    if (e is IOException) return emit(emptyPreferences())
    else throw e
}
