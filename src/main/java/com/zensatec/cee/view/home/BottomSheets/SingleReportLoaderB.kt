/*
 * Reads the report id from state when invoked and collects the view model's report flow into a
 * ReportStateCollectorB, which writes the shared Compose states.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.runtime.MutableState
import com.zensatec.cee.model.SingleCustomReport
import com.zensatec.cee.view.home.HomeViewModel

class SingleReportLoaderB(
    private val vModel: HomeViewModel,
    private val reportId: MutableState<String>,
    private val reportState: MutableState<SingleCustomReport>,
    private val isLoading: MutableState<Boolean>,
    private val isLike: MutableState<Boolean>,
    private val likePercent: MutableState<Float>,
    private val disLikePercent: MutableState<Float>,
) {
    suspend operator fun invoke(){
        // The id is read once, so later changes to reportId do not affect this collection, and
        // collect keeps the caller suspended until the flow ends.
        vModel.getSingleReport(reportId.value)
            .collect(
                ReportStateCollectorB(
                    reportState,
                    isLoading,
                    isLike,
                    likePercent,
                    disLikePercent
                )
            )
    }
}
