/*
 * Registers the fines list screen under a fixed route with no arguments, and adds a NavController
 * extension that navigates there. The graph hands its NavController to FinesScreen.
 */
package com.zensatec.ui.route.navigations.home.menu.fines

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zensatec.ui.screen.menu.fines.FinesScreen

private const val ROUTE= "fines-screen";

fun NavController.navigateToFinesScreen() {
    this.navigate(ROUTE)
}

fun NavGraphBuilder.finesScreenGraph(navController: NavController) {
    composable(
        route = ROUTE,
    ) {
        FinesScreen(navController = navController)
    }
}
