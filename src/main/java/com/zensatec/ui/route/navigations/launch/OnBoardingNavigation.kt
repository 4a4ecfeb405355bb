/*
 * Registers the onboarding screen under a private route and adds a NavController helper that
 * navigates to that same route string.
 */
package com.zensatec.ui.route.navigations.launch

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zensatec.ui.screen.launch.onBoarding.OnBoardingScreen

private const val ROUTE = "onboarding-screen"

fun NavController.navigateToOnBoardingScreen() {
    navigate(ROUTE)
}

fun NavGraphBuilder.onBoardingScreenGraph(navController: NavController) {
    // The screen receives the controller so it can navigate onward itself.
    composable(ROUTE) {
        OnBoardingScreen(navController)
    }
}
