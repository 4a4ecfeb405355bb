/*
 * Draws the trip history screen. A route composable gets its view model from Hilt, turns its state
 * and one-off effects into Compose values, and asks for the trip list once. It then handles
 * navigation effects and hands rendering to a content composable that depends only on the UI state
 * and a listener. Inside that composable, a tab row switches between every trip and the favourite
 * trips. The selected tab is local composition state and never reaches the view model.
 */
package com.zensatec.ui.screen.ceedometerDetail.tripHistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.zensatec.ui.R
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.route.navigations.navigateToTripHistoryDetailScreen
import com.zensatec.ui.screen.ceedometerDetail.tripHistory.components.AllTrips
import com.zensatec.ui.screen.ceedometerDetail.tripHistory.components.FavoriteTrips
import com.zensatec.ui.screen.ceedometerDetail.tripHistory.components.TripHistoryTopBar
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.resources.theme.AccentGreen
import com.zensatec.ui.resources.theme.White20
import com.zensatec.ui.utils.shared.Listen
import com.zensatec.ui.utils.shared.collectEffectsAsState

@Composable
fun TripHistoryScreen(
    navController: NavController,
    model: TripHistoryViewModel = hiltViewModel()
) {
    // Collected as Compose state, so each new TripHistoryUiState the view model emits recomposes
    // the screen.
    val state by model.state.collectAsState()
    // Holds the latest one-off effect, or null until the view model emits one.
    val effect by model.effect.collectEffectsAsState()
    // With Unit as the key this block runs once when the screen enters composition, not on every
    // recomposition. The trips reload only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        model.getAllTrips()
    }

    // Only the two navigation effects cause any action here. Any other effect, such as OnError,
    // falls into the empty else branch.
    effect?.let {
        Listen(it) { currentEffect ->
            when (currentEffect) {
                is TripHistoryEffect.ToPreviousScreen -> navController.popBackStack()
                is TripHistoryEffect.ToTripHistoryDetail -> navController.navigateToTripHistoryDetailScreen(
                    currentEffect.tripId
                )

                else -> {}
            }
        }
    }

    // The view model is passed as the interaction listener, so the content composable depends only
    // on state plus a TripHistoryInteractionListener.
    TripHistoryScreenContent(
        state = state,
        interactionListener = model
    )
}


/**
 * Stateless apart from the selected tab. Every user action is forwarded to the listener, and every
 * list comes from the given state.
 */
@Composable
fun TripHistoryScreenContent(
    state: TripHistoryUiState,
    interactionListener: TripHistoryInteractionListener
) {
    Scaffold(topBar = {
        TripHistoryTopBar(
            title = stringResource(R.string.history),
            interactionListener = interactionListener
        )
    }) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(top = 6.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Tab index 0 is all trips and 1 is favourites. remember keeps the value across
            // recompositions, but not across configuration changes or process death.
            var selectedTabIndex = remember { mutableIntStateOf(0) }
            val tabNames =
                listOf(
                    stringResource(R.string.all_trips),
                    stringResource(R.string.favorite_trips)
                )

            // The indicator looks up tabPositions by the selected index, so the index must stay
            // within the two entries of tabNames.
            TabRow(selectedTabIndex = selectedTabIndex.intValue,
                contentColor = Color.Black,
                indicator = { tabPositions: List<TabPosition> ->
                    Box(
                        modifier = Modifier
                            .tabIndicatorOffset(tabPositions[selectedTabIndex.intValue])
                            .padding(horizontal = 25.dp)
                            .height(2.dp)
                            .clip(
                                RoundedCornerShape(
                                    topStartPercent = 20,
                                    topEndPercent = 20
                                )
                            )
                            .background(
                                color = AccentGreen
                            )
                    )
                },
                divider = {},
                tabs = {
                    tabNames.forEachIndexed { index, _ ->
                        Tab(
                            text = {
                                if (selectedTabIndex.intValue == index) Text(
                                    tabNames[index],
                                    color = AccentGreen
                                ) else Text(tabNames[index], color = White20)
                            },
                            selected = selectedTabIndex.intValue == index,
                            onClick = { selectedTabIndex.intValue = index },
                            selectedContentColor = AccentGreen
                        )
                    }
                })
            // Only indices 0 and 1 draw a list. Any other value would show the tab row with
            // nothing under it.
            when (selectedTabIndex.intValue) {
                0 -> {
                    VerticalSpace(18)
                    // Gets the full unfiltered list from state.
                    AllTrips(
                        trips = state.trips,
                        interactionListener = interactionListener
                    )
                }

                1 -> {
                    VerticalSpace(18)
                    // The favourites are filtered again on every recomposition. Comparing with
                    // true means an isFavorite of false or null leaves the trip out. For example,
                    // flags true, null and false give a one-item list.
                    FavoriteTrips(
                        favoriteTrips = state.trips.filter { it.isFavorite == true },
                        interactionListener = interactionListener
                    )
                }
            }

        }
    }
}
