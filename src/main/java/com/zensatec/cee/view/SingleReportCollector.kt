/*
 * Collects single-report results from a flow and keeps only successful ones. Each success replaces
 * the shown report and resets the like flag to null, while a failure leaves both unchanged.
 */
package com.zensatec.cee.view

import androidx.compose.runtime.MutableState
import com.zensatec.cee.model.SingleCustomReport
import com.zensatec.cee.view.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

private class SingleReportCollector(
    private val singleReport: MutableState<SingleCustomReport>,
    private val model: HomeViewModel
) :
    FlowCollector<SingleCustomReport> {
    override suspend fun emit(value: SingleCustomReport) {
        if (value.isSuccess) {
            singleReport.value = value
            model.isLiked.value = null
        }
    }
}
