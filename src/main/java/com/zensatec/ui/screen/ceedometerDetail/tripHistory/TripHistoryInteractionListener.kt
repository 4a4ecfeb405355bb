/*
 * Actions the trip history UI can trigger. The screen passes its view model as this listener, so
 * taps and dialog events all end up there.
 */
package com.zensatec.ui.screen.ceedometerDetail.tripHistory

interface TripHistoryInteractionListener {
    fun onPrevious()
    fun setTripName()
    fun updateTripName(username: String)
    fun onTripHistoryDetail(tripId: String)
    fun toggleTripFavorite(tripId: String, isFavorite: Boolean)
    fun deleteTrip(tripId: String)
    fun getAllTrips()
    fun onDialogShow()
    fun onDialogDismiss()
}
