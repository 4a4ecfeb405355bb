/*
 * Callback that opens the register dialog by setting its shared visibility state true.
 */
package com.zensatec.cee.view

import androidx.compose.runtime.MutableState

private class ShowRegisterDialog(private val showRegisterDialog: MutableState<Boolean>)
    : () -> Unit{
    override fun invoke() {
        showRegisterDialog.value = true
    }
}
