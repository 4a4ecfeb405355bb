/*
 * Loads the current user into state on creation and lets the screen edit fields or pick an image
 * locally. Each edit copies the user inside state and sets changesMade. Nothing is sent until
 * updateUserInfo runs, which reads the user and image URI from the current state.
 */
package com.zensatec.ui.screen.menu.editProfile

import android.net.Uri
import android.util.Log

import com.zensatec.domain.usecase.userInfo.GetUserInfoUseCase
import com.zensatec.domain.usecase.userInfo.UpdateUserInfoUseCase
import com.zensatec.ui.utils.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.distinctUntilChanged

private const val TAG = "EditProfileViewModel"

class EditProfileViewModel @Inject constructor(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val updateUserInfoUseCase: UpdateUserInfoUseCase
) : BaseViewModel<EditProfileUiState, EditProfileEffect>(EditProfileUiState()),
    EditProfileInteractionListener {

    /**
     * Loading starts as soon as the view model is built, so the screen needs no explicit load
     * call.
     */
    init {
        getUserInfo()
    }

    override fun isLoading(isLoading: Boolean) {
        updateState {
            it.copy(
                isLoading = isLoading
            )
        }
    }

    override fun onPrevious() {
        emitNewEffect(EditProfileEffect.ToPreviousScreen)
    }

    override fun getUserInfo() {
        try {
            isLoading(true)
            launch {
                // Each distinct emitted user replaces userInfo in state, including any unsaved
                // edits, while equal consecutive emissions are skipped.
                getUserInfoUseCase().distinctUntilChanged().collect { userInfo ->
                    updateState {
                        it.copy(
                            userInfo = userInfo
                        )
                    }
                    // Loading is cleared after each emission, starting with the first, not when
                    // the flow completes.
                    isLoading(false)
                }
            }
        } catch (e: Exception) {
            isLoading(false)
            Log.e(TAG, "getUserInfo: ", e)
        }
    }

    override fun updateUsername(username: String) {
        updateState {
            it.copy(
                userInfo = it.userInfo.copy(
                    username = username
                ), changesMade = true
            )
        }
    }

    override fun updatePhone(phone: String) {
        updateState {
            it.copy(
                userInfo = it.userInfo.copy(
                    phoneNumber = phone
                ), changesMade = true
            )
        }
    }

    override fun updateEmail(email: String) {
        updateState {
            it.copy(
                userInfo = it.userInfo.copy(
                    userEmail = email
                ), changesMade = true
            )
        }
    }

    override fun updateUserGender(newGender: String) {
        updateState {
            it.copy(
                userInfo = it.userInfo.copy(
                    userGender = newGender
                ), changesMade = true
            )
        }
    }

    override fun updateUserInfo() {
        // A missing image becomes an empty string, so the use case always receives a non-null URI
        // string.
        val uri = _state.value.imageUri?.toString() ?: ""
        try {
            isLoading(true)
            launch {
                // The user sent is whatever state holds when this line runs, including every
                // unsaved field edit.
                updateUserInfoUseCase(_state.value.userInfo, uri)
                isLoading(false)
            }
        } catch (e: Exception) {
            Log.e(TAG, "updateUserInfo: ", e)
        }
    }

    /**
     * Only stores the chosen URI in state; updateUserInfo later passes it to the use case.
     */
    override fun updateUserImage(uri: Uri) {
        updateState {
            it.copy(
                changesMade = true,
                imageUri = uri
            )
        }
    }

}
