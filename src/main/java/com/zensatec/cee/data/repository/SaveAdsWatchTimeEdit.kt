/*
 * Produces a DataStore edit block that saves an ads watch time under the lastAdsWatch key.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.MutablePreferences
import com.google.firebase.Timestamp

/**
 * Edit applied when `saveAdsWatchTime` is called
 */
internal fun saveAdsWatchTimeEdit(watchTime: Timestamp): suspend (MutablePreferences) -> Unit {
    // Only Timestamp.seconds is stored, so the nanosecond part is dropped.
    return { mutablePreference ->
        mutablePreference[DataStoreRepository.PreferenceKey.lastAdsWatch] = watchTime.seconds
    }
}
