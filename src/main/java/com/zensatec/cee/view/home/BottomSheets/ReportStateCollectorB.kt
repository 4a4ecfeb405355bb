/*
 * Writes each successful single-report result into the shared states: the report, loading off, the
 * like flag and the two vote shares. Unsuccessful emissions change nothing, including isLoading.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.runtime.MutableState
import com.zensatec.cee.model.SingleCustomReport
import kotlinx.coroutines.flow.FlowCollector

class ReportStateCollectorB(
    private val reportState: MutableState<SingleCustomReport>,
    private val isLoading: MutableState<Boolean>,
    private val isLike: MutableState<Boolean>,
    private val likePercent: MutableState<Float>,
    private val disLikePercent: MutableState<Float>,
) : FlowCollector<SingleCustomReport> {
    override suspend fun emit(value: SingleCustomReport) {
        if (value.isSuccess) {
            reportState.value = value
            isLoading.value = false
            isLike.value = value.isLiked
            // The share is the count divided by the Float total of both counts, so 1 like and 3
            // dislikes give 0.25 and 0.75. A 0/0 NaN becomes 0.001, and smaller values are raised
            // to 0.001.
            likePercent.value =
                (value.feedbackLikeCount / (value.feedbackLikeCount.toFloat() + value.feedbackDisLikeCount))
                    .takeIf { !it.isNaN() }?.coerceAtLeast(0.001f) ?: 0.001f
            disLikePercent.value =
                (value.feedbackDisLikeCount / (value.feedbackLikeCount.toFloat() + value.feedbackDisLikeCount))
                    .takeIf { !it.isNaN() }?.coerceAtLeast(0.001f) ?: 0.001f
        }
    }
}
