/*
 * Typed DataStore keys shared by the data layer. Each key pairs a stored name with a value type,
 * so reads and writes through the same key agree on the type.
 */
package com.zensatec.data.local.util

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object PreferencesKeys {
    val AUTH_TOKEN = stringPreferencesKey("auth_token")
    val USER_NAME = stringPreferencesKey("user_name")
    /**
     * The string is the name saved on disk, and its case differs between keys. Changing it makes
     * values saved under the old name unreachable.
     */
    val IS_ONBOARDING_COMPLETED = booleanPreferencesKey("IS_ONBOARDING_COMPLETED")
    val IS_WELCOME_MESSAGE = booleanPreferencesKey("IS_WELCOME_MESSAGE")
    val PHONE_VERIFICATION_ID = stringPreferencesKey("PHONE_VERIFICATION_ID")
    val APP_LANGUAGE = stringPreferencesKey("APP_LANGUAGE")
    val USER_TOTAL_DISTANCE = floatPreferencesKey("USER_TOTAL_DISTANCE")
    val USER_MAX_SPEED = floatPreferencesKey("USER_MAX_SPEED")
    /**
     * The stored name is "cursors_url", not "cursor_url"; reads and writes must keep using this
     * exact string.
     */
    val CURSOR_URL = stringPreferencesKey("cursors_url")
    val MAP_URL = stringPreferencesKey("map_url")
    val SOUND_ICON = intPreferencesKey("sound_icon")

}
