/*
 * Actions the edit-profile screen calls on its view model: field edits change local state, and
 * updateUserInfo saves them.
 */
package com.zensatec.ui.screen.menu.editProfile

import android.net.Uri

interface EditProfileInteractionListener {
    fun onPrevious()
    fun isLoading(isLoading: Boolean = false)
    fun getUserInfo()
    fun updateUsername(username: String)
    fun updatePhone(phone: String)
    fun updateEmail(email: String)
    fun updateUserGender(newGender: String)
    fun updateUserInfo()
    fun updateUserImage(uri: Uri)
}
