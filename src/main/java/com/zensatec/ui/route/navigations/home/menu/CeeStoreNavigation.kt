/*
 * Binds a fixed route to BaseStoreScreen, passing it the controller, and offers a call to open it.
 */
package com.zensatec.ui.route.navigations.home.menu

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zensatec.ui.screen.ceeStore.BaseStoreScreen

private const val ROUTE = "ceeStore-screen"

fun NavController.navigateToCeeStoreScreen() {
    // There is no popUpTo, so the current screen stays below.
    navigate(ROUTE)
}

fun NavGraphBuilder.ceeStoreScreenGraph(navController: NavController) {
    composable(ROUTE) { BaseStoreScreen(navController) }
}
