/*
 * Produces a DataStore edit block that saves a language code string under the languageCode key.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Edit applied when `saveLanguageCode` is called
 */
internal fun saveLanguageCodeEdit(langCode: String): suspend (MutablePreferences) -> Unit {
    // The code string is stored as is, with no validation.
    return { mutablePreference ->
        mutablePreference[DataStoreRepository.PreferenceKey.languageCode] = langCode
    }
}
