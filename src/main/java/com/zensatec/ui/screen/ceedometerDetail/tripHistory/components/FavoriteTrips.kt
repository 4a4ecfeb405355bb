/*
 * Shows the favorite trips as a vertical list, or a NoTrips placeholder when the list is empty.
 * Each row can be swiped away. The swipe sets a per-row removed flag, which hides the row with a
 * shrink-and-fade animation and, through an effect keyed on that flag, asks the listener to delete
 * the trip by id.
 */
package com.zensatec.ui.screen.ceedometerDetail.tripHistory.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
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
fun FavoriteTrips(favoriteTrips: List<Trip>, interactionListener: TripHistoryInteractionListener) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (favoriteTrips.isEmpty()) {
            NoTrips()
        } else {
            LazyColumn {
                // Rows are keyed by trip id, so each row's remembered removed flag stays with its
                // trip when the list changes; a null id uses an empty string as its key.
                items(favoriteTrips, key = { it.id ?: "" }) { trip ->
                    val isRemoved = remember { mutableStateOf(false) }
                    // The effect restarts only when the flag changes, so deletion is requested
                    // when it turns true, not on every recomposition.
                    LaunchedEffect(isRemoved.value) {
                        if (isRemoved.value) {
                            interactionListener.deleteTrip(trip?.id.orEmpty())
                        }
                    }
                    AnimatedVisibility(
                        visible = !isRemoved.value,
                        exit = shrinkVertically(tween(500), Alignment.Top) + fadeOut()
                    ) {
                        // The swipe callback only flips the flag; the actual delete request comes
                        // from the effect above.
                        SwipeToDeleteContainer(trip, { isRemoved.value = true }) {
                            TripItem(it, interactionListener)
                        }
                    }
                    VerticalSpace(8)
                }
            }
        }
    }
}
