/*
 * Builds the map screen's overlay layer: confirmation alerts for finishing or resetting a trip,
 * welcome and username prompts, report delete and confirm dialogs, and a modal bottom sheet for
 * speed-limit, report or sign-up content. AlertsAndSheets collects state from two view models,
 * opens the sheet when the report model emits a speed-limit effect, and hands everything to
 * AlertsAndSheetsContent. The content composable chooses what to show only from state flags and
 * sends user taps back through the listener interfaces. Finishing or resetting a trip reads and
 * resets the shared TripTimerSingleton timer state and then clears the trip-started flag.
 */
package com.zensatec.ui.screen.map.components.alertsAndSheets

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.zensatec.domain.model.database.Trip
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.CustomAlert
import com.zensatec.ui.screen.components.LoadingOverlay
import com.zensatec.ui.screen.components.alertsDesign.AlertMessage
import com.zensatec.ui.screen.components.alertsDesign.CompleteRegistration
import com.zensatec.ui.screen.components.alertsDesign.ConfirmationAlert
import com.zensatec.ui.screen.components.alertsDesign.DeleteConfirmation
import com.zensatec.ui.screen.components.sheetsDesign.reportsBottomSheet.ReportsSheet
import com.zensatec.ui.screen.components.sheetsDesign.signUpBottomSheet.SignUpSheet
import com.zensatec.ui.screen.components.sheetsDesign.speedLimitBottomSheet.SpeedLimitSheet
import com.zensatec.ui.screen.map.MapInteractionListener
import com.zensatec.ui.screen.map.MapUiState
import com.zensatec.ui.screen.sharedViewModels.AddReportEffect
import com.zensatec.ui.screen.sharedViewModels.AddReportInteractionListener
import com.zensatec.ui.screen.sharedViewModels.AddReportUiState
import com.zensatec.ui.screen.sharedViewModels.AddReportViewModel
import com.zensatec.ui.utils.shared.Listen
import com.zensatec.ui.utils.shared.collectEffectsAsState
import com.zensatec.ui.utils.singleton.TripTimerSingleton
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AlertsAndSheets(
    navController: NavController,
    sheetState: ModalBottomSheetState,
    mapState: MapUiState,
    interactionListener: MapInteractionListener,
    model: AlertsAndSheetsViewModel = hiltViewModel(),
    model1: AddReportViewModel = hiltViewModel(),
    onDelete: () -> Unit
) {
    // The two states are collected separately so that a change in either view model recomposes the
    // content.
    val state = model.state.collectAsState()
    val state1 = model1.state.collectAsState()
    val effect by model1.effect.collectEffectsAsState()

    val coroutineScope = rememberCoroutineScope()
    // Only OnShowSpeedLimitSheet is acted on here; any other effect is ignored by this composable.
    // Which sheet appears is then decided by the state flags in the content.
    effect?.let { currentEffect ->
        currentEffect.Listen {
            if (it is AddReportEffect.OnShowSpeedLimitSheet) {
                coroutineScope.launch {
                    sheetState.show()
                }
            }
        }
    }

    // The view models are passed in as the listener parameters, so AlertsAndSheetsViewModel must
    // implement AlertsAndSheetsInteractionListener and AddReportViewModel must implement
    // AddReportInteractionListener.
    AlertsAndSheetsContent(
        navController,
        sheetState,
        mapState,
        state.value,
        state1.value,
        interactionListener,
        model,
        model1,
        onDelete
    )
}

/**
 * Each alert is drawn only while its flag is set, and the flags are independent, so more than one
 * alert can be on screen at once.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AlertsAndSheetsContent(
    navController: NavController,
    sheetState: ModalBottomSheetState,
    mapState: MapUiState,
    state: AlertsAndSheetsUiState,
    addReportState: AddReportUiState,
    mapInteractionListener: MapInteractionListener,
    interactionListener: AlertsAndSheetsInteractionListener,
    addReportIL: AddReportInteractionListener,
    onDelete: () -> Unit
) {
    val scope = rememberCoroutineScope()

    // On "yes", the end time is the current HH:mm and the start time is derived from it. The
    // subtraction treats elapsedTime as milliseconds: tripTime "14:30" minus 5,400,000 ms gives a
    // formattedTime of "13:00".
    if (mapState.showFinishAlert) CustomAlert(image = Resources.drawable.faceReport) {
        ConfirmationAlert(messageId = Resources.str.finishTrip, yesTap = {
            Log.d(
                "MapViewModel",
                "tripDuration: ${TripTimerSingleton.tripTimerState.elapsedTime}"
            )
            val calendar = Date()
            val formatterDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val formatterTime = SimpleDateFormat("HH:mm", Locale.getDefault())
            val date = formatterDate.format(calendar)
            val tripTime = formatterTime.format(calendar)
            val timePassed = TripTimerSingleton.tripTimerState.elapsedTime
            // Current time minus the elapsed trip time
            val tripDuration = formatterTime.parse(tripTime).time - timePassed
            val formattedTime = formatterTime.format(Date(tripDuration))

            val startCoordinates = mapState.trip.tripCoordinates!!.firstOrNull()
            val endCoordinates = mapState.trip.tripCoordinates!!.lastOrNull()

            scope.launch {
                // The two lookups run one after the other in a coroutine, and the trip is built
                // once both finish. If there are no coordinates, or the lookup
                // returns null, the street falls back to the trip's stored tripFrom or tripTo.
                val fromStreet = if (startCoordinates == null) mapState.trip.tripFrom else {
                    val streetName = mapInteractionListener.getStreetName(
                        startCoordinates.first, startCoordinates.second
                    )
                    streetName ?: mapState.trip.tripFrom
                }
                val toStreet = if (endCoordinates == null) mapState.trip.tripTo else {
                    val streetName = mapInteractionListener.getStreetName(
                        endCoordinates.first, endCoordinates.second
                    )
                    streetName ?: mapState.trip.tripTo
                }

                // The trip gets a fresh random UUID each time. A null street becomes an empty
                // string, and both the derived start time and the current end time are passed
                // along.
                val trip = mapInteractionListener.updateTrip(
                    UUID.randomUUID().toString(),
                    date,
                    timePassed,
                    fromStreet ?: "",
                    toStreet ?: "",
                    formattedTime,
                    tripTime
                )

                // The trip is saved before the alert is closed, and both happen only after the
                // street lookups finish.
                mapInteractionListener.saveTrip(trip)
                Log.d("MapViewModel", "AlertsAndSheetsContent: $trip")
                mapInteractionListener.showFinishTripAlert(false)
                // This stops the timer, zeroes it and marks it running again, the same sequence
                // resetTrip uses.
                TripTimerSingleton.tripTimerState.isRunning = false
                TripTimerSingleton.tripTimerState.elapsedTime = 0L
                TripTimerSingleton.tripTimerState.isRunning = true
                // A paused timer is unpaused so that the next trip does not start paused.
                if (mapState.isTimerPaused) {
                    mapInteractionListener.toggleTimerPaused(false)
                }
                mapInteractionListener.toggleTripStart(false)
            }
        }) {
            // "No" only closes the alert and leaves the trip and timer untouched.
            mapInteractionListener.showFinishTripAlert(false)
        }
    }
    // Resetting discards the current trip without saving it, unlike the finish flow.
    if (mapState.showStopAlert) CustomAlert(image = Resources.drawable.faceReport) {
        ConfirmationAlert(messageId = Resources.str.resetTrip, yesTap = {
            resetTrip(mapInteractionListener, mapState)
            mapInteractionListener.showStopTripAlert(false)
        }) {
            mapInteractionListener.showStopTripAlert(false)
        }
    }
    // The welcome alert shows while showWelcomeMessage is false, and tapping it calls
    // setWelcomeMessage.
    if (!state.showWelcomeMessage) {
        CustomAlert {
            AlertMessage { interactionListener.setWelcomeMessage() }
        }
    }
    if (state.showUserNameCollect) CustomAlert {
        // Each text change goes to updateUsername, and submitting calls setUsername.
        CompleteRegistration(state.username, interactionListener::updateUsername) { interactionListener.setUsername() }
    }
    // The Column's bottom arrangement places the delete dialog at the bottom of the screen.
    if (addReportState.confirmationDelete) CustomAlert {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DeleteConfirmation(
                {
                    // The flag is cleared before onDelete runs, so the dialog closes even if the
                    // deletion triggers further state changes. Cancelling only clears the flag.
                    addReportIL.confirmationDelete(false)
                    onDelete()
                },
                { addReportIL.confirmationDelete(false) }
            )
        }
    }
    // "Yes" closes the alert and then runs addReport in a coroutine. "No" closes it and also calls
    // onDismiss.
    if (addReportState.confirmationAlert) CustomAlert(
        image = Resources.drawable.faceReport,
    ) {
        ConfirmationAlert(
            messageId = Resources.str.areYouSure,
            yesTap = {
                addReportIL.showConfirmationAlert(false)
                scope.launch { addReportIL.addReport() }
            }, noTap = {
                addReportIL.showConfirmationAlert(false)
                addReportIL.onDismiss()
            }
        )
    }
    // Signed-in users with showSpeedLimit set get the speed-limit sheet. Other signed-in users get
    // the report list, and everyone else gets the sign-up sheet. The layout has empty content, so
    // it only overlays the sheet.
    ModalBottomSheetLayout(
        sheetContent = {
            if (addReportState.showSpeedLimit && addReportState.isUserSignIn) {
                // onAddTap starts hiding the sheet without waiting for it and opens the
                // confirmation alert right away. onDismissTap calls onDismiss only after the hide
                // animation completes.
                SpeedLimitSheet(
                    onAddTap = {
                        scope.launch { sheetState.hide() }
                        addReportIL.showConfirmationAlert(true)
                    },
                    onDismissTap = { scope.launch {
                        sheetState.hide()
                        addReportIL.onDismiss()
                    } },
                    onSpeedSelected = {
                        addReportIL.selectedSpeedLimit(it)
                    }
                )
            }
            else if(addReportState.isUserSignIn) {
                // fullAccess is true only for a userType above 5, so 6 qualifies and 5 does not.
                ReportsSheet(
                    fullAccess = state.userType > 5,
                    onSelected = {
                        addReportIL.selectedReport(it)
                        scope.launch {
                            // The report is selected before the sheet hides, and
                            // addReportWithChecking runs only after the hide completes, so the
                            // check sees the chosen report.
                            sheetState.hide()
                            addReportIL.addReportWithChecking()
                        }
                    },
                    onClose = { scope.launch { sheetState.hide() } }
                )
            }
            else {
                SignUpSheet(
                    navController,
                    onClose = { scope.launch { sheetState.hide() } }
                )
            }
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(20.dp),
        content = {}
    )
    // The overlay appears while either view model reports loading.
    LoadingOverlay(state.isLoading || addReportState.isLoading)
}
/**
 * Resets the timer, replaces the trip with a new one from Trip.createNewTrip, unpauses if needed
 * and marks the trip as not started. It follows the same end-of-trip steps as the finish flow but
 * does not look up streets or save anything.
 */
private fun resetTrip(interactionListener: MapInteractionListener, state: MapUiState) {
    TripTimerSingleton.tripTimerState.isRunning = false
    TripTimerSingleton.tripTimerState.elapsedTime = 0L
    TripTimerSingleton.tripTimerState.isRunning = true
    interactionListener.resetTripState(Trip.createNewTrip())
    if (state.isTimerPaused) {
        interactionListener.toggleTimerPaused(false)
    }
    interactionListener.toggleTripStart(false)
}
