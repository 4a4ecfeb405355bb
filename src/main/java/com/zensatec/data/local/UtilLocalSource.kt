/*
 * Keeps three app settings in a Preferences DataStore: whether onboarding is done, whether the
 * welcome message was shown, and the app language. Setters write through edit, while reads either
 * take one snapshot with first() or return a Flow that emits the value again after each change.
 */
package com.zensatec.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.zensatec.data.local.dataSource.UtilLocalDataSource
import com.zensatec.data.local.util.PreferencesKeys
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class UtilLocalSource @Inject constructor(private val localDataStore: DataStore<Preferences>) :
    UtilLocalDataSource {
    override suspend fun setUserOnboarding(isOnboarded: Boolean) {
        localDataStore.edit { util ->
            util[PreferencesKeys.IS_ONBOARDING_COMPLETED] = isOnboarded
        }
    }

    override suspend fun isUserOnboarded(): Boolean {
        // first() suspends until DataStore emits the current preferences, so callers get a single
        // value, not later updates; a key never written reads as false.
        val preferences = localDataStore.data.first()
        return preferences[PreferencesKeys.IS_ONBOARDING_COMPLETED] ?: false
    }

    override suspend fun setWelcomeMessage(isMessaged: Boolean) {
        localDataStore.edit { util ->
            util[PreferencesKeys.IS_WELCOME_MESSAGE] = isMessaged
        }
    }

    override suspend fun isWelcomed(): Flow<Boolean> {
        // Emits false until setWelcomeMessage has written the key.
        return localDataStore.data.map { prefs ->  prefs[PreferencesKeys.IS_WELCOME_MESSAGE]?: false }
    }

    override suspend fun setAppLanguage(language: String) {
       localDataStore.edit { util ->
           util[PreferencesKeys.APP_LANGUAGE] = language
       }
    }

    override suspend fun getAppLanguage(): Flow<String> {
        // Falls back to "en" when no language has been stored.
        return localDataStore.data.map { prefs ->  prefs[PreferencesKeys.APP_LANGUAGE]?:"en" }
    }
}
