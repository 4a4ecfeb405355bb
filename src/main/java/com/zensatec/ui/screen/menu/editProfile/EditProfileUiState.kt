/*
 * Screen state for profile editing: the user being edited, a loading flag, gender choices and a
 * picked image.
 */
package com.zensatec.ui.screen.menu.editProfile

import android.net.Uri

import com.zensatec.domain.model.User

data class EditProfileUiState(
    val isLoading: Boolean = false,
    val userInfo: User = User(),
    var changesMade: Boolean = false,
    val radioOptions: List<String> = listOf("Male", "Female"),
    val imageUri: Uri? = null,
)
