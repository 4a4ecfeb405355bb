/*
 * Produces a DataStore edit block that saves the given id string under the speedometerId key.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Edit applied when `saveSpeedometerId` is called
 */
internal fun saveSpeedometerIdEdit(id: String): suspend (MutablePreferences) -> Unit {
    // A later call with a different id overwrites this value.
    return { mutablePreference ->
        mutablePreference[DataStoreRepository.PreferenceKey.speedometerId] = id
    }
}
