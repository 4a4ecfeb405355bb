/*
 * Callback object that deletes the trip held in tripState and then hides the trip detail view.
 */
package com.zensatec.cee.view.trip

import androidx.compose.runtime.MutableState
import com.zensatec.domain.model.database.Trip

internal class TripHistoryDeleteHandler(
    private val onDeleteTrip: (Trip) -> Unit,
    private val tripState: MutableState<Trip>,
    private val isShowTripDetail: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        onDeleteTrip(tripState.value)
        isShowTripDetail.value = false
    }
}
