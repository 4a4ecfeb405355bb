/*
 * Callback that hides the error modal by setting its shared state false.
 */
package com.zensatec.cee.view

import androidx.compose.runtime.MutableState

private class HideErrorModal(private val showErrorModal: MutableState<Boolean>)
    : () -> Unit {
    override fun invoke() {
        showErrorModal.value = false
    }
}
