package com.zensatec.cee.view.home.components

import com.zensatec.cee.view.home.HomeViewModel

/**
 * Custom action for the report modal dismiss button.
 *
 * @param model - HomeViewModel tool.
 */
internal class ReportModalDismiss(
    private val model: HomeViewModel
) : () -> Unit {
    /**
     * Only hides the dialog by setting its flag to false.
     */
    override fun invoke() {
        model.showCustomDialogWithResult.value = false
    }
}
