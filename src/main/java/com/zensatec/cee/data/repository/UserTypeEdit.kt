/*
 * Writes the held integer under the saveUserType key of the given mutable preferences, replacing
 * any earlier value.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.MutablePreferences

class UserTypeEdit(val saveUserType: Int) {
    fun edit(preferences: MutablePreferences) {
        preferences[DataStoreRepository.PreferenceKey.saveUserType] = saveUserType
    }
}
