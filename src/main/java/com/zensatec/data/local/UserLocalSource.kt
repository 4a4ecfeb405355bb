/*
 * Persists user settings and ride statistics in a Preferences DataStore. Each setter writes its
 * key or keys inside one edit transaction. The Flow getters re-emit on every DataStore change and
 * fall back to a fixed default while a key is unset. Statistics accumulate across calls rather
 * than being replaced.
 */
package com.zensatec.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.zensatec.data.local.dataSource.UserLocalDataSource
import com.zensatec.data.local.util.PreferencesKeys.CURSOR_URL
import com.zensatec.data.local.util.PreferencesKeys.MAP_URL
import com.zensatec.data.local.util.PreferencesKeys.PHONE_VERIFICATION_ID
import com.zensatec.data.local.util.PreferencesKeys.SOUND_ICON
import com.zensatec.data.local.util.PreferencesKeys.USER_MAX_SPEED
import com.zensatec.data.local.util.PreferencesKeys.USER_TOTAL_DISTANCE
import com.zensatec.domain.model.UserStatistics
import com.zensatec.ui.R
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Holds no state of its own; every value lives in the injected DataStore.
 */
class UserLocalSource @Inject constructor(private val localDataStore : DataStore<Preferences>) :
    UserLocalDataSource {

    /**
     * Overwrites any previously stored id.
     */
    override suspend fun setUserPhoneVerificationId(verificationId : String) {
        localDataStore.edit { preferences ->
            preferences[PHONE_VERIFICATION_ID] = verificationId
        }
    }

    override suspend fun setUserCursorUrl(url : String) {
        localDataStore.edit { preferences ->
            preferences[CURSOR_URL] = url
        }
    }

    override suspend fun setUserMapUrl(url : String) {
        localDataStore.edit { preferences ->
            preferences[MAP_URL] = url
        }
    }

    /**
     * The map runs on every DataStore emission, so this may repeat an unchanged url when unrelated
     * keys change.
     */
    override suspend fun getUserCursorUrl(): Flow<String> {
        return localDataStore.data.map { preferences ->
            preferences[CURSOR_URL] ?: "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Cursors%2Fbasic.png?alt=media&token=your-download-token"
        }
    }

    override suspend fun getUserMapUrl(): Flow<String> {
        return localDataStore.data.map { preferences ->
            preferences[MAP_URL] ?: "mapbox://styles/example-user/your-style-id"
        }
    }

    /**
     * Unlike the other getters, this reads a single current snapshot through first() and returns
     * an empty string when no id has been stored.
     */
    override suspend fun getUserPhoneVerificationId(): String {
        return localDataStore.data.first()[PHONE_VERIFICATION_ID] ?: ""
    }

    override suspend fun setUserStatistics(distance: Float, maxSpeed: Float) {
        // The edit block reads and writes within one transaction, so concurrent calls cannot lose
        // an added distance.
        localDataStore.edit { preferences ->

            val currentMaxDistance = preferences[USER_TOTAL_DISTANCE] ?: 0f
            val currentMaxSpeed = preferences[USER_MAX_SPEED] ?: 0f


            // maxSpeed arrives in km/h (LocationUpdateHandler converts it) and is stored as is.
            // Keeps only the highest speed seen, e.g. stored 20 km/h and 18 km/h leaves 20.
            val newMaxSpeed = if (maxSpeed > currentMaxSpeed) maxSpeed else currentMaxSpeed

            // Distance is a running sum: a stored 12.5 plus a distance of 0.5 stores 13.0.
            preferences[USER_TOTAL_DISTANCE] = currentMaxDistance + distance
            preferences[USER_MAX_SPEED] = newMaxSpeed
        }
    }


    /**
     * Emits 0 for both values until setUserStatistics has run at least once.
     */
    override suspend fun getUserStatistics(): Flow<UserStatistics> {
        return localDataStore.data.map { preferences ->
            val dis = preferences[USER_TOTAL_DISTANCE] ?: 0f
            val spe = preferences[USER_MAX_SPEED] ?: 0f
            UserStatistics(dis, spe)
        }
    }

    /**
     * The value is treated as a drawable resource id, matching the default that getSoundIcon
     * returns.
     */
    override suspend fun setSoundIcon(icon: Int) {
       localDataStore.edit { preferences ->
           preferences[SOUND_ICON] = icon
       }
    }

    /**
     * Emits the sound-on icon until an icon has been stored, as the map state starts with.
     */
    override suspend fun getSoundIcon(): Flow<Int> {
        return localDataStore.data.map { preferences ->
            preferences[SOUND_ICON] ?: R.drawable.ic_sound_on
        }
    }


}
