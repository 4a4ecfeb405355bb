/*
 * Writes the held string under the tripHistory key of the given mutable preferences, replacing any
 * earlier value.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.MutablePreferences

class TripHistoryEdit (val jsonList: String) {
    fun edit(preferences: MutablePreferences) {
        preferences[DataStoreRepository.PreferenceKey.tripHistory] = jsonList
    }
}
