/*
 * Function object that hides the edit-report dialog by setting its shared visibility state to
 * false.
 */
package com.zensatec.cee.view

import androidx.compose.runtime.MutableState

internal class CloseEditReportDialog(private val showEditReportDialog: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showEditReportDialog.value = false
    }
}
