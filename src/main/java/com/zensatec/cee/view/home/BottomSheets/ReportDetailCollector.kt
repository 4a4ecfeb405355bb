/*
 * Turns each emitted single-report result into Compose state. On success it stores the report, the
 * like flag and the like and dislike shares, and fetches the owner when a uid is present. After a
 * short pause it then decides whether feedback may be shown. A failed result only clears the
 * loading flag. The view model supplies the owner lookup, the user tier and the last location.
 */
package com.zensatec.cee.view.home.BottomSheets

import android.location.Location
import androidx.compose.runtime.MutableState
import com.zensatec.cee.model.SingleCustomReport
import com.zensatec.cee.model.UserTiers
import com.zensatec.cee.view.home.HomeViewModel
import com.zensatec.cee.view.home.UserDao
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ReportDetailCollector(
    private val isLoading: MutableState<Boolean>,
    private val reportState: MutableState<SingleCustomReport>,
    private val isLike: MutableState<Boolean>,
    private val likePercent: MutableState<Float>,
    private val disLikePercent: MutableState<Float>,
    private val reportOwnerInfo: MutableState<UserDao>,
    private val vModel: HomeViewModel,
    private val isShowFeedBack: MutableState<Boolean>
) : FlowCollector<SingleCustomReport> {
    override suspend fun emit(value: SingleCustomReport) {
        isLoading.value = true
        if (value.isSuccess) {
            reportState.value = value
            isLike.value = value.isLiked
            // An Int count divided by a Float sum gives a Float share, so 3 likes and 1 dislike
            // give 0.75. With no votes, 0/0f is NaN and falls back to 0.001. A zero share is
            // raised to 0.001, so neither share is ever exactly zero.
            likePercent.value =
                (value.feedbackLikeCount / (value.feedbackLikeCount.toFloat() + value.feedbackDisLikeCount))
                    .let { if (it.isNaN()) 0.001f else it.coerceAtLeast(0.001f) }
            disLikePercent.value =
                (value.feedbackDisLikeCount / (value.feedbackLikeCount.toFloat() + value.feedbackDisLikeCount))
                    .let { if (it.isNaN()) 0.001f else it.coerceAtLeast(0.001f) }
            // An empty uid skips the owner lookup and leaves the earlier owner info in place.
            if (value.reportByUID != "") {
                reportOwnerInfo.value = vModel.getReportOwnerByUid(value.reportByUID)
                isLoading.value = false
            }

            // Waits 500 ms before the location check, then reads the report back from state.
            delay(500)
            val reportLocation = reportState.value.reportLocation
            // With no report location, isShowFeedBack keeps its earlier value.
            if (reportLocation != null) {
                // Non-admins may give feedback only within 1 km of the report
                if (vModel.currentUserTier.value != UserTiers.ADMIN) {
                    // distanceTo gives metres, so dividing by 1000 compares kilometres: 800 m
                    // gives 0.8 and shows feedback, while 1500 m gives 1.5 and hides it.
                    isShowFeedBack.value = (reportLocation.distanceTo(vModel.lastLocation.value as Location) /1000) <= 1
                } else {
                    isShowFeedBack.value = true
                }
            }
            isLoading.value = false
        } else {
            isLoading.value = false
        }
    }

}
