/*
 * Tap callback bound to one trip: on any tap, whatever the offset, it stores that trip in
 * tripState and shows the detail view.
 */
package com.zensatec.cee.view.trip

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.zensatec.domain.model.database.Trip

internal class TripHistoryItemTapHandler(
    private val trip: Trip,
    private val tripState: MutableState<Trip>,
    private val isShowTripDetail: MutableState<Boolean>,
) : Function1<Offset, Unit> {
    override fun invoke(offset: Offset) {
        tripState.value = trip
        isShowTripDetail.value = true
    }
}
