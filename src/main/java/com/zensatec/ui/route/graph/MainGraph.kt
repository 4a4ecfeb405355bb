/*
 * Hosts the app's root navigation. The Hilt-provided MainGraphViewModel exposes a state flow, and
 * its collected value decides whether the NavHost starts in the launch graph or the home graph.
 * Both nested graphs share one controller, so screens in one can navigate into the other. A splash
 * screen is composed after the host and is visible while state.loading is true.
 */
package com.zensatec.ui.route.graph

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.zensatec.ui.screen.launch.splash.SplashScreen

private const val ROUTE = "main_graph"

@Composable
fun MainGraph(
    model: MainGraphViewModel = hiltViewModel()
) {
    // Collecting as state recomposes MainGraph on each emission, so the start destination and the
    // splash visibility follow the view model.
    val state by model.state.collectAsState()
    val navController = rememberNavController()

    // The start route comes from state. Forward navigation slides content toward the left and pop
    // navigation slides it toward the right, each over 400 ms.
    NavHost(
        navController = navController,
        startDestination = state.userDestination(),
        route = ROUTE,
        enterTransition = {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(
                    durationMillis = 400
                )
            )
        },
        exitTransition = {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(
                    durationMillis = 400
                )
            )
        },
        popEnterTransition = {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(
                    durationMillis = 400
                )
            )
        },
        popExitTransition = {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(
                    durationMillis = 400
                )
            )
        }
    ) {
        launchGraph(navController = navController)
        homeGraph(navController = navController)
    }

    // loading defaults to true in MainGraphUiState, so the splash shows from the first frame until
    // the view model reports otherwise.
    SplashScreen(visible = state.loading)
}
