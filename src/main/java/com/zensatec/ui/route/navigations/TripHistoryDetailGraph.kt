/*
 * Registers the trip detail destination, whose route carries tripId as a path segment, along with
 * a NavController helper that builds that path.
 */
package com.zensatec.ui.route.navigations

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.zensatec.ui.screen.ceedometerDetail.tripHistory.tripHistoryDetail.TripHistoryDetailScreen

private const val ROUTE = "trip-history-detail-screen/{tripId}"

const val TRIP_HISTORY_DETAIL_ROUTE = "trip-history-detail-screen"

fun NavController.navigateToTripHistoryDetailScreen(tripId: String) {
  // The literal prefix must match the part of ROUTE before the placeholder. For example, tripId
  // "42" gives "trip-history-detail-screen/42", and {tripId} reads that back as "42".
  this.navigate("trip-history-detail-screen/$tripId")
}

fun NavGraphBuilder.tripHistoryDetailGraph(navController: NavController) {
  composable(
    route = ROUTE,
    arguments = listOf(
      navArgument("tripId") { type = NavType.StringType }
    ),
  ) { entry ->
    val tripId = entry.arguments?.getString("tripId")
    // If the tripId argument is missing, this destination draws nothing.
    if (tripId != null) {
      TripHistoryDetailScreen(navController = navController, tripId)
    }
  }
}
