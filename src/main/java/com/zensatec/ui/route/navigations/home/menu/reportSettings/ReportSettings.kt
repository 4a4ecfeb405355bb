/*
 * Registers the report settings screen under a fixed, argument-free route, and adds a
 * NavController extension that navigates to it. The route must be added through
 * reportSettingsGraph before that extension is called. The screen receives the graph's
 * NavController.
 */
package com.zensatec.ui.route.navigations.home.menu.reportSettings

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zensatec.ui.screen.menu.settings.reportSettings.ReportSettingsScreen

private const val ROUTE = "ReportSettings-screen"

fun NavController.navigateToReportSettingsScreen() {
    this.navigate(ROUTE)
}

fun NavGraphBuilder.reportSettingsGraph(navController: NavController) {
    composable(
        route = ROUTE,
    ) {
        ReportSettingsScreen(
            navController = navController
        )
    }
}
