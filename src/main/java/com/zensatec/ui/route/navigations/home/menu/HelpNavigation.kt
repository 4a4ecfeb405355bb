/*
 * Binds a fixed route to HelpScreen with the controller and offers a plain push navigation to it,
 * with no arguments.
 */
package com.zensatec.ui.route.navigations.home.menu

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zensatec.ui.screen.menu.settings.help.HelpScreen

private const val ROUTE = "help-screen"

fun NavController.navigateToHelpScreen() {
    navigate(ROUTE)
}

fun NavGraphBuilder.helpScreenGraph(navController: NavController) {
    composable(ROUTE) { HelpScreen(navController) }
}
