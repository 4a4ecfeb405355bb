/*
 * Produces a DataStore edit block that saves the given id string under the cursorId key.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Edit applied when `saveCursorId` is called
 */
internal fun saveCursorIdEdit(id: String): suspend (MutablePreferences) -> Unit {
    // A later call with another id replaces the stored one.
    return { mutablePreference ->
        mutablePreference[DataStoreRepository.PreferenceKey.cursorId] = id
    }
}
