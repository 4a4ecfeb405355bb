/*
 * Stores soundState under DataStoreRepository's sound key, replacing any value already held there.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.setSoundPreference(soundState: Int) {
    set(DataStoreRepository.PreferenceKey.sound, soundState)
}
