/*
 * Produces a DataStore edit block that saves the given cCode string under the cCode key.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Edit applied when `saveCredential` is called
 */
internal fun saveCredentialCCodeEdit(cCode: String): suspend (MutablePreferences) -> Unit {
    // This write replaces any earlier value stored under that key.
    return { mutablePreference ->
        mutablePreference[DataStoreRepository.PreferenceKey.cCode] = cCode
    }
}
