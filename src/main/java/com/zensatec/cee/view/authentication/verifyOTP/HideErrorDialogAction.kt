/*
 * Zero-argument callable that hides the error dialog by setting shared showErrorDialog state
 * false.
 */
package com.zensatec.cee.view.authentication.verifyOTP

import androidx.compose.runtime.MutableState

class HideErrorDialogAction(
    private val showErrorDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showErrorDialog.value = false
    }
}
