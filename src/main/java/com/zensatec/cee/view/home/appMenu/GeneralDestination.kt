/*
 * Adapts the home view model and navigation controller into a navigation destination that renders
 * General, passing it the model and a back callback that pops the back stack.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.zensatec.cee.view.home.HomeViewModel

class GeneralDestination(
    private val model: HomeViewModel,
    private val navController: NavHostController
) {
    /**
     * This marks invoke itself as experimental, so every caller must opt in to
     * ExperimentalAnimationApi.
     */
    @ExperimentalAnimationApi
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        entry: NavBackStackEntry,
    ) {
        General(
            model,
            { navController.popBackStack() }
        )
    }
}
