/*
 * Registers the map route and offers two navigations, one to that route and one to the home graph,
 * each popping the back stack to a given destination.
 */
package com.zensatec.ui.route.navigations.home

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zensatec.ui.screen.map.MapScreen

const val MAP_ROUTE = "map-screen"
private const val ROUTE = MAP_ROUTE

fun NavController.navigateToMapScreen(
    popUpToRoute: String = "launch_graph",
    inclusive: Boolean = true,
) {
    navigate(ROUTE) {
        // With the defaults, entries up to and including launch_graph are removed before the map
        // is shown.
        popUpTo(popUpToRoute) { this.inclusive = inclusive }
    }
}

fun NavController.navigateToHomeMapScreen(
    inclusive: Boolean = true,
) {
    navigate("home_graph") {
        popUpTo("home_graph") { this.inclusive = inclusive }
    }
}

fun NavGraphBuilder.mapScreenGraph(navController: NavController) {
    composable(ROUTE) { MapScreen(navController) }
}
