/*
 * Shows a trip list, or NoTrips when it is empty. Each trip sits in a swipe-to-delete container
 * whose swipe sets that row's delete flag, which hides the row with an animation and starts an
 * effect that calls the listener's deleteTrip.
 */
package com.zensatec.ui.screen.ceedometerDetail.tripHistory.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zensatec.domain.model.database.Trip
import com.zensatec.ui.screen.ceedometerDetail.tripHistory.TripHistoryInteractionListener
import com.zensatec.ui.screen.components.VerticalSpace

@Composable
fun AllTrips(
    trips: List<Trip>,
    interactionListener: TripHistoryInteractionListener
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (trips.isEmpty()) {
            NoTrips()
        } else {
            LazyColumn {
                // Keying by trip id ties each row's remembered delete flag to its trip rather than
                // to its position, so the flag follows the trip when the list changes.
                items(trips, key = { it.id ?: "" }) { trip ->
                    val delete = remember { mutableStateOf(false) }

                    // The trip is deleted once it has been swiped away
                    LaunchedEffect(delete.value) {
                        // The effect also runs on first composition with the flag false, so this
                        // check holds back the call until a swipe sets it.
                        if (delete.value) {
                            interactionListener.deleteTrip(tripId = trip.id ?: "")
                        }
                    }

                    // When hidden, the row shrinks toward its top over 500 ms while fading, so
                    // rows below slide up.
                    AnimatedVisibility(
                        visible = !delete.value,
                        exit = shrinkVertically(
                            animationSpec = tween(
                                durationMillis = 500
                            ),
                            shrinkTowards = Alignment.Top
                        ) + fadeOut()
                    ) {
                        // onDelete only flips the flag; the deletion itself happens in the effect
                        // above.
                        SwipeToDeleteContainer(
                            item = trip,
                            onDelete = { delete.value = true }
                        ) { tripItem ->
                            TripItem(
                                trip = tripItem,
                                interactionListener = interactionListener
                            )
                        }
                    }
                    // The spacer sits outside AnimatedVisibility, so the 8-unit gap stays after
                    // the row collapses.
                    VerticalSpace(8)
                }
            }
        }
    }
}
