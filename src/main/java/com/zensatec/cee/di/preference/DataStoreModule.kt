/*
 * Provides the app's single Preferences DataStore, stored in a preferences file named
 * USER_PREFERENCES under the app's DataStore directory.
 */
package com.zensatec.cee.di.preference

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

private const val UserPreferencesName = "USER_PREFERENCES"

@Module
object DataStoreModule {

    /**
     * Keep this a singleton, because DataStore refuses more than one active instance for the same
     * file.
     */
    @Provides
    @Singleton
    fun providePreferenceDataStore(
        @ApplicationContext appContext: Context,
    ): DataStore<Preferences> {
        // When the file cannot be read, it is replaced with empty preferences. Reads then fall
        // back to defaults and earlier values are lost.
        return PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler(
                produceNewData = { emptyPreferences() }
            ),
            produceFile = { appContext.preferencesDataStoreFile(UserPreferencesName) }
        )
    }
}
