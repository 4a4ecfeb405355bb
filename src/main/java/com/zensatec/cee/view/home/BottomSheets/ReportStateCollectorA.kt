/*
 * Applies each successful single-report result to Compose state. It stores the report, ends
 * loading, copies the like flag and computes the like and dislike shares of the total votes.
 * Unsuccessful values are ignored, so isLoading keeps whatever value it had before.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.runtime.MutableState
import com.zensatec.cee.model.SingleCustomReport
import kotlinx.coroutines.flow.FlowCollector

class ReportStateCollectorA(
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
            // Each share is a count over the Float total, so 2 likes and 6 dislikes give 0.25 and
            // 0.75. No votes yields NaN, which falls back to 0.001, and any share below 0.001 is
            // raised to it.
            likePercent.value =
                (value.feedbackLikeCount / (value.feedbackLikeCount.toFloat() + value.feedbackDisLikeCount))
                    .takeIf { !it.isNaN() }?.coerceAtLeast(0.001f) ?: 0.001f
            disLikePercent.value =
                (value.feedbackDisLikeCount / (value.feedbackLikeCount.toFloat() + value.feedbackDisLikeCount))
                    .takeIf { !it.isNaN() }?.coerceAtLeast(0.001f) ?: 0.001f
        }
    }

}
