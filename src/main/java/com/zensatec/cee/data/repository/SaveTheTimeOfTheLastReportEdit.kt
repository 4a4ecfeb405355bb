/*
 * Produces a DataStore edit block that records a report time under the saveLastReport key.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.MutablePreferences
import com.google.firebase.Timestamp

/**
 * Edit applied when `saveTheTimeOfTheLastReport` is called
 */
internal fun saveTheTimeOfTheLastReportEdit(time: Timestamp): suspend (MutablePreferences) -> Unit {
    // Only Timestamp.seconds is kept, so a Timestamp of 1 second plus 700000000 nanoseconds is
    // saved as 1.
    return { mutablePreference ->
        mutablePreference[DataStoreRepository.PreferenceKey.saveLastReport] = time.seconds
    }
}
