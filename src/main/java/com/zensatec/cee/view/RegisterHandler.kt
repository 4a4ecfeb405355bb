/*
 * Function object that takes an address typed by the user and starts report registration in a
 * coroutine. It passes the model and the shared register-dialog and error-modal states to
 * registerReport, which can update them.
 */
package com.zensatec.cee.view

import androidx.compose.runtime.MutableState

import com.zensatec.cee.view.home.HomeViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RegisterHandler(
    private val coroutineScope: CoroutineScope,
    private val model:HomeViewModel,
    private val showRegisterDialog: MutableState<Boolean>,
    private val errorModalTitle: MutableState<String>,
    private val errorModalDescription: MutableState<String?>,
    private val showErrorModal: MutableState<Boolean>
) :
    (String) -> Unit {
    override fun invoke(inFormedAddress: String) {
        // Launching returns at once, so the caller is not blocked while registerReport suspends.
        coroutineScope.launch {
            registerReport(
                model,
                inFormedAddress,
                showRegisterDialog,
                errorModalTitle,
                errorModalDescription,
                showErrorModal
            )
        }
    }
}
