/*
 * Persists the auth token and user name in a Preferences DataStore and reads the token back.
 */
package com.zensatec.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import com.zensatec.data.local.dataSource.AuthLocalDataSource
import com.zensatec.data.local.util.PreferencesKeys

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class AuthLocalSource @Inject constructor(
    private val dataStore: DataStore<Preferences>
) : AuthLocalDataSource {
    override suspend fun saveToken(token: String) {
        // edit suspends until the change is written, so the token is stored once this returns.
        dataStore.edit { it[PreferencesKeys.AUTH_TOKEN] = token }
    }

    override suspend fun saveName(name: String) {
        // Stored under its own key, so saving the name leaves the token untouched.
        dataStore.edit { it[PreferencesKeys.USER_NAME] = name }
    }

    /**
     * Reads one snapshot through first() and returns an empty string until a token has been saved.
     */
    override suspend fun getToken(): String {
        return dataStore.data.first()[PreferencesKeys.AUTH_TOKEN] ?: ""
    }
}
