/*
 * Handles a login outcome given as a success flag and message, clearing the loading state and
 * hiding the modal bottom sheet either way, and filling the error modal's state on failure.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoginResultHandler(
                private val isLoading: MutableState<Boolean>,
                private val coroutineScope: CoroutineScope,
                private val errorModalTitle: MutableState<String>,
                private val errorModalDescription: MutableState<String>,
                private val showErrorModal: MutableState<Boolean>,
                private val modalSheetState: ModalBottomSheetState
            ) : (Boolean, String) -> Unit {
                override fun invoke(success: Boolean, message: String) {
                    if (success) {
                        // On success only loading is cleared; the error title, description and
                        // flag keep whatever values they had.
                        isLoading.value = false
                        coroutineScope.launch {
                            modalSheetState.hide()
                        }
                    } else {
                        // The hide is launched, not awaited, so the error fields below are set
                        // before the sheet has finished hiding.
                        coroutineScope.launch {
                            modalSheetState.hide()
                        }
                        errorModalTitle.value = "Login Failed."
                        errorModalDescription.value = message
                        isLoading.value = false
                        // The error flag is set last, after the title and description have been
                        // filled.
                        showErrorModal.value = true
                    }
                }
            }
