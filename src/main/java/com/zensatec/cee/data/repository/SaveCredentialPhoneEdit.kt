/*
 * Produces a DataStore edit block that saves a phone number string under the phone key.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.MutablePreferences

internal fun saveCredentialPhoneEdit(phoneNumber: String): suspend (MutablePreferences) -> Unit {
    // Nothing is written until the returned lambda is invoked with a MutablePreferences.
    return { mutablePreference ->
        mutablePreference[DataStoreRepository.PreferenceKey.phone] = phoneNumber
    }
}
