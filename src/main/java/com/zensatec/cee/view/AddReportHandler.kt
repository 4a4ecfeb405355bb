/*
 * Adapts HomeViewModel.addReport to an (Int) -> Unit callback, passing each report type on
 * unchanged.
 */
package com.zensatec.cee.view

import com.zensatec.cee.view.home.HomeViewModel

class AddReportHandler(
    private val model: HomeViewModel
) : (Int) -> Unit {
    override fun invoke(reportType: Int) {
        model.addReport(type = reportType)
    }
}
