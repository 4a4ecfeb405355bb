/*
 * Draws the controls for a trip in progress: a finish button, a pause/resume toggle and a stop
 * button, all in one row. The pause toggle and the stop button both read and write the shared
 * timer state in TripTimerSingleton alongside the MapUiState passed in. The pause toggle flips the
 * paused flag through the listener and sets the shared timer's running flag to match. The stop
 * button either resets a short trip at once or asks for confirmation through a dialog. resetTrip
 * clears the shared timer, replaces the trip through the listener, clears any pause and marks the
 * trip as not started.
 */
package com.zensatec.ui.screen.ceedometerDetail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.zensatec.domain.model.database.Trip
import com.zensatec.ui.components.CustomOutlinedButton
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.screen.map.MapInteractionListener
import com.zensatec.ui.screen.map.MapUiState
import com.zensatec.ui.utils.clickableWithPulse
import com.zensatec.ui.utils.singleton.TripTimerSingleton

@Composable
fun TripInProgress(
    state: MapUiState,
    interactionListener: MapInteractionListener,
    onStopTripClick: () -> Unit,
    onFinishTripClick: () -> Unit,
    onShowStopTripDialog: () -> Unit,
) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        CustomOutlinedButton(
            text = "Finish the trip",
            fraction = 0.65f,
            style = TextStyle(color = Resources.color.red, fontWeight = FontWeight.Bold),
            borderColor = Resources.color.red,
            borderWidth = 2.dp,
            onClick = onFinishTripClick
        )

        HorizontalSpace(8)

        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickableWithPulse {
                    // The lambda reads state.isTimerPaused from before the toggle, so passing its
                    // negation asks for the opposite state.
                    interactionListener.toggleTimerPaused(!state.isTimerPaused)
                    // The flag before the toggle is also the new running value: paused true means
                    // resume, so isRunning becomes true, while paused false sets isRunning to
                    // false.
                    TripTimerSingleton.tripTimerState.isRunning = state.isTimerPaused
                }
                .background(if (state.isTimerPaused) Resources.color.yellow.copy(alpha = .1f) else Resources.color.lightGreen),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(if (state.isTimerPaused) Resources.drawable.resume else Resources.drawable.pause),
                contentDescription = if (state.isTimerPaused) "play image" else "pause image",
                colorFilter = ColorFilter.tint(if (state.isTimerPaused) Resources.color.yellow else Resources.color.green)
            )
        }
        HorizontalSpace(8)

        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickableWithPulse {
                    // The elapsed time is read from the shared singleton at click time, in
                    // milliseconds, rather than from MapUiState.
                    val elapsedTime = TripTimerSingleton.tripTimerState.elapsedTime
                    // Trips shorter than 10 seconds are discarded without asking for confirmation
                    if (elapsedTime < 10000L) {
                        resetTrip(interactionListener, state)
                        // resetTrip runs first, so onStopTripClick runs after the timer and trip
                        // have been cleared.
                        onStopTripClick()
                    } else {
                        // Trips of 10000 ms or more are not reset here; the dialog callback
                        // decides what happens next.
                        onShowStopTripDialog()
                    }
                }
                .background(Resources.color.lightRed),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(Resources.drawable.closeRedCircle),
                contentDescription = "closeRedCircle",
            )
        }
    }
}

private fun resetTrip(interactionListener: MapInteractionListener, state: MapUiState) {
    // Stopping, zeroing and then restarting leaves the shared timer running from 0 ms rather than
    // stopped.
    TripTimerSingleton.tripTimerState.isRunning = false
    TripTimerSingleton.tripTimerState.elapsedTime = 0L
    TripTimerSingleton.tripTimerState.isRunning = true
    // A fresh trip from Trip.createNewTrip replaces the current trip state through the listener.
    interactionListener.resetTripState(Trip.createNewTrip())
    // The call is made only when the timer is paused, so an unpaused timer gets no extra toggle.
    if (state.isTimerPaused)
        interactionListener.toggleTimerPaused(false)

    // The trip is marked as not started as the final step, after the timer and pause state are
    // reset.
    interactionListener.toggleTripStart(false)
}
