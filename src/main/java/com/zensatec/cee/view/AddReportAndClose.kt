/*
 * Callable action that calls addReport with 0 and the current reportType value, then hides the
 * dialog by clearing showCustomDialogWithResult.
 */
package com.zensatec.cee.view

import androidx.compose.runtime.MutableState

import com.zensatec.cee.view.home.HomeViewModel

internal class AddReportAndClose(private val model: HomeViewModel,
                                 private val reportType: MutableState<Int>)
    : () -> Unit{
    override fun invoke() {
        model.addReport(0, reportType.value)
        model.showCustomDialogWithResult.value = false
    }
}
