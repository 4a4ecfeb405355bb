/*
 * Produces a DataStore edit block that stores the firstLaunch flag as a Boolean preference.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Edit applied when `saveFirstLaunch` is called
 */
internal fun saveFirstLaunchEdit(firstLaunch: Boolean): suspend (MutablePreferences) -> Unit {
    // Both true and false are written, so the key is present after the edit.
    return { mutablePreference ->
        mutablePreference[DataStoreRepository.PreferenceKey.firstLaunch] = firstLaunch
    }
}
