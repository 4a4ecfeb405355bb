/*
 * Callback that closes the delete-report dialog by setting its shared visibility state to false.
 */
package com.zensatec.cee.view

import androidx.compose.runtime.MutableState

private class CloseDeleteReportDialog(private val deleteReportDialog: MutableState<Boolean>)
    : () -> Unit {
    override fun invoke() {
        deleteReportDialog.value = false
    }
}
