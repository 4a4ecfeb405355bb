/*
 * Builds the nested launch graph, which opens on language selection and also holds onboarding.
 * MainGraph starts here until the user is onboarded.
 */
package com.zensatec.ui.route.graph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import com.zensatec.ui.route.navigations.launch.onBoardingScreenGraph
import com.zensatec.ui.route.navigations.launch.selectLanguageScreenGraph

/**
 * MainGraphUiState.userDestination returns this whenever isUserOnboarded is false.
 */
const val LAUNCH_ROUTE = "launch_graph"
private const val ROUTE = LAUNCH_ROUTE

fun NavGraphBuilder.launchGraph(navController: NavHostController) {
    navigation(
        route = ROUTE,
        startDestination = "select-language-screen",
    ) {
        selectLanguageScreenGraph(navController)

        onBoardingScreenGraph(navController)
    }

}
