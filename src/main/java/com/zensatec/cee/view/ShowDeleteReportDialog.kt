/*
 * Shows the delete-report dialog by setting its shared MutableState flag to true.
 */
package com.zensatec.cee.view

import androidx.compose.runtime.MutableState

class ShowDeleteReportDialog(
    private val deleteReportDialog: MutableState<Boolean>,

    ) {
    operator fun invoke(it: String) {
        deleteReportDialog.value = true
    }
}
