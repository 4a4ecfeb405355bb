/*
 * Produces a DataStore edit block that saves the given otp string under the credential key.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Edit applied when `saveCredential` is called
 */
internal fun saveCredentialOtpEdit(otp: String): suspend (MutablePreferences) -> Unit {
    // The value goes to the credential key, and any earlier value there is replaced.
    return { mutablePreference ->
        mutablePreference[DataStoreRepository.PreferenceKey.credential] = otp
    }
}
