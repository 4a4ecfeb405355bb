/*
 * Produces a DataStore edit block that saves an Int radius under the geofenceRadius key.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Edit applied when `saveGeoFenceRadius` is called
 */
internal fun saveGeoFenceRadiusEdit(radius: Int): suspend (MutablePreferences) -> Unit {
    // The radius is stored as given, with no range check.
    return { mutablePreference ->
        mutablePreference[DataStoreRepository.PreferenceKey.geofenceRadius] = radius
    }
}
