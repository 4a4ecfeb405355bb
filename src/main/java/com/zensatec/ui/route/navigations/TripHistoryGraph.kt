/*
 * Registers the trip history destination at a fixed route with no arguments, along with a
 * NavController helper that navigates there.
 */
package com.zensatec.ui.route.navigations

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zensatec.ui.screen.ceedometerDetail.tripHistory.TripHistoryScreen

private const val ROUTE = "trip-history-screen"

const val TRIP_HISTORY_ROUTE = "trip-history-screen"

fun NavController.navigateToTripHistoryScreen() {
  // This navigates to TRIP_HISTORY_ROUTE, but the destination is registered under ROUTE, so the
  // two strings must stay equal.
  this.navigate(TRIP_HISTORY_ROUTE)
}

fun NavGraphBuilder.tripHistoryGraph(navController: NavController) {
  composable(route = ROUTE) {
    TripHistoryScreen(navController = navController)
  }
}
