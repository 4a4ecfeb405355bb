/*
 * Sealed set of one-off events the trip history screen reacts to: going back, opening a trip, or
 * an error.
 */
package com.zensatec.ui.screen.ceedometerDetail.tripHistory

sealed interface TripHistoryEffect {
    object ToPreviousScreen : TripHistoryEffect
    data class ToTripHistoryDetail(val tripId: String) : TripHistoryEffect
    data class OnError(val e: Exception) : TripHistoryEffect
}
