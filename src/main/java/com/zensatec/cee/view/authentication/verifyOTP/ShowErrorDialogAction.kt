/*
 * Zero-argument callable that shows the error dialog by setting shared showErrorDialog state true.
 */
package com.zensatec.cee.view.authentication.verifyOTP

import androidx.compose.runtime.MutableState

class ShowErrorDialogAction(
    private val showErrorDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showErrorDialog.value = true
    }
}
