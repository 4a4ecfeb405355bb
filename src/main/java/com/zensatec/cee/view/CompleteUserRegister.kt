/*
 * Suspending helper that submits the registration input and handles each result that the model's
 * flow emits. A success closes the register dialog, and a failure fills the error modal state and
 * shows it.
 */
package com.zensatec.cee.view

import androidx.compose.runtime.MutableState

import com.zensatec.cee.view.home.HomeViewModel

private suspend fun completeUserRegister(model: HomeViewModel, registrationInput: String,
                                         showRegisterDialog: MutableState<Boolean>,
                                         errorModalTitle: MutableState<String>,
                                         errorModalDescription: MutableState<String?>,
                                         showErrorModal: MutableState<Boolean>){
    model.completeUserRegister(registrationInput).collect{ dto ->
        if(dto.isSuccess) showRegisterDialog.value = false
        else{
            errorModalTitle.value = dto.message
            // The description is cleared so the modal shows only this failure's message as its
            // title, not text left from an earlier error.
            errorModalDescription.value = null
            showErrorModal.value = true
        }
    }
}
