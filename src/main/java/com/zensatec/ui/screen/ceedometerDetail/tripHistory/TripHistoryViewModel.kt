/*
 * Fills TripHistoryUiState at construction with stored trips, the user's cursor image and the map
 * style, then turns screen events into state changes or one-off TripHistoryEffect values. After
 * each write through a use case, the in-memory trip list is patched in place instead of being
 * reloaded. Renaming takes two steps: updateTripName keeps the typed text, and setTripName saves
 * it for selectedTrip and closes the dialog. Navigation events and failing URL streams leave
 * through emitNewEffect.
 */
package com.zensatec.ui.screen.ceedometerDetail.tripHistory

import android.app.Application
import android.util.Log
import com.zensatec.domain.usecase.dataStore.GetUserCursorUrlUseCase
import com.zensatec.domain.usecase.dataStore.GetUserMapUrlUseCase
import com.zensatec.domain.usecase.database.trip.DeleteTripUseCase
import com.zensatec.domain.usecase.database.trip.GetAllTripsUseCase
import com.zensatec.domain.usecase.database.trip.GetTripByIdUseCase
import com.zensatec.domain.usecase.database.trip.UpdateTripFavoriteUseCase
import com.zensatec.domain.usecase.database.trip.UpdateTripNameUseCase
import com.zensatec.ui.screen.ceeStore.components.loadBitmapFromUrl
import com.zensatec.ui.utils.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

private const val TAG = "TripHistoryViewModel"

@HiltViewModel
class TripHistoryViewModel @Inject constructor(
    private val application: Application,
    private val getAllTripsUseCase: GetAllTripsUseCase,
    private val deleteTripUseCase: DeleteTripUseCase,
    private val updateTripFavoriteUseCase: UpdateTripFavoriteUseCase,
    private val getTripByIdUseCase: GetTripByIdUseCase,
    private val getUserCursorUrlUseCase: GetUserCursorUrlUseCase,
    private val getUserMapUrlUseCase: GetUserMapUrlUseCase,
    private val updateTripNameUseCase: UpdateTripNameUseCase
) : TripHistoryInteractionListener,
    BaseViewModel<TripHistoryUiState, TripHistoryEffect>(initState = TripHistoryUiState()) {

    /**
     * Starts the trip, cursor and map style loads at construction, so the screen makes no first
     * call of its own.
     */
    init {
        getAllTrips()
        getUserCursor()
        getUserMapUrl()
    }

    override fun getAllTrips() {
        launch {
            try {
                val trips = getAllTripsUseCase()
                updateState { it.copy(trips = trips) }
            } catch (e: Exception) {
                // On failure only a log line is written, and trips keeps its previous value, which
                // is the empty default on the first load.
                Log.e("TripHistoryViewModel", "Failed to fetch trips: ${e.message}")
            }
        }
    }

    /**
     * The local list is filtered only after deleteTripUseCase returns. For example, trips with ids
     * a, b and c become a and c when b is deleted. Any duplicates of the id are removed as well.
     */
    override fun deleteTrip(tripId: String) {
        launch {
            deleteTripUseCase(tripId)
            val trips = _state.value.trips.filter { it.id != tripId }
            updateState { it.copy(trips = trips) }
        }
    }

    override fun toggleTripFavorite(tripId: String, isFavorite: Boolean) {
        launch {
            updateTripFavoriteUseCase(tripId, isFavorite)
            // Only the trip with a matching id gets the new isFavorite value. Every other element
            // is kept as the same object.
            val trips = _state.value.trips.map {
                if (it.id == tripId) {
                    it.copy(isFavorite = isFavorite)
                } else {
                    it
                }
            }
            updateState { it.copy(trips = trips) }
            // selectedTrip is replaced by the freshly fetched trip, whatever trip was selected
            // before.
            val trip = getTripByIdUseCase(tripId)
            updateState { it.copy(selectedTrip = trip) }
        }
    }

    /**
     * Loads a single trip into selectedTrip. This is not one of the listener overrides.
     */
    fun getTripDetails(tripId: String) {
        launch {
            val trip = getTripByIdUseCase(tripId)
            updateState { it.copy(selectedTrip = trip) }
        }
    }

    override fun setTripName() {
        try {
            // Names shorter than two characters are ignored and leave the dialog open. For
            // example, "A" does nothing, while "Ab" is saved.
            if (_state.value.tripName.length >= 2) {
                launch {
                    // Requires a selectedTrip, because its id is forced non-null here.
                    updateTripNameUseCase(
                        tripId = _state.value.selectedTrip?.id!!,
                        newName = _state.value.tripName
                    )
                    val newName = _state.value.tripName
                    // The list entry whose id matches selectedTrip is renamed together with
                    // selectedTrip itself, so the two stay in step.
                    updateState { state ->
                        state.copy(
                            showTripNameCollect = false,
                            selectedTrip = state.selectedTrip?.copy(name = newName),
                            trips = state.trips.map { trip ->
                                if (trip.id == state.selectedTrip?.id) trip.copy(name = newName) else trip
                            }
                        )
                    }
                }
            }
        } catch (exp: Exception) {
            Log.e("TripHistoryViewModel", "setUsername: ", exp)
        }
    }

    override fun updateTripName(tripName: String) {
        // Stores the raw text without any check. The length rule is applied only in setTripName.
        updateState { it.copy(tripName = tripName) }
    }

    /**
     * Suspends until the bitmap has loaded. If loading fails, the previous cursorBitmap stays in
     * place.
     */
    suspend fun cursorUrl(url: String) {
        try {
            val bitmap = loadBitmapFromUrl(
                context = application,
                url = url
            )
            updateState { it.copy(cursorBitmap = bitmap) }
        } catch (e: Exception) {
            Log.e("TripHistoryViewModel", "Error loading cursor bitmap", e)
        }
    }

    private fun getUserCursor() {
        launch {
            try {
                // Each new cursor URL is loaded in turn, in the order received; load failures are
                // only logged, while a failing URL stream is reported as an OnError effect.
                getUserCursorUrlUseCase().collect { cursor ->
                    cursorUrl(cursor)
                }
            } catch (exp: Exception) {
                // Once the stream throws, collection ends, so later cursor URLs are no longer
                // observed.
                emitNewEffect(TripHistoryEffect.OnError(exp))
            }
        }
    }

    private fun getUserMapUrl() {
        launch {
            try {
                // Each emitted URL replaces the default style held in TripHistoryUiState.
                getUserMapUrlUseCase().collect { mapUrl ->
                    updateState { it.copy(mapUrl = mapUrl) }
                }
            } catch (exp: Exception) {
                emitNewEffect(TripHistoryEffect.OnError(exp))
            }
        }
    }

    override fun onDialogShow() {
        // The dialog flag is also cleared by a successful setTripName.
        updateState { it.copy(showTripNameCollect = true) }
    }

    override fun onDialogDismiss() {
        updateState { it.copy(showTripNameCollect = false) }
    }

    override fun onTripHistoryDetail(tripId: String) {
        // Navigation is only signalled as an effect; no state changes here.
        emitNewEffect(TripHistoryEffect.ToTripHistoryDetail(tripId))
    }

    override fun onPrevious() {
        emitNewEffect(TripHistoryEffect.ToPreviousScreen)
    }
}
