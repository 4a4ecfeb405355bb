/*
 * Callback object that hides the trip detail view by setting its shared flag to false.
 */
package com.zensatec.cee.view.trip

import androidx.compose.runtime.MutableState

internal class TripHistoryDismissDetail(
    private val isShowTripDetail: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        isShowTripDetail.value = false
    }
}
