/*
 * Adapts the home view model and navigation controller into a destination that shows UserDetail
 * with the model's userDetail value and a back callback that pops the stack.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.zensatec.cee.view.home.HomeViewModel

class UserDetailDestination(
    private val model: HomeViewModel,
    private val navController: NavHostController
) {
    /**
     * Callers must opt in to ExperimentalAnimationApi.
     */
    @ExperimentalAnimationApi
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        entry: NavBackStackEntry,
    ) {
        // A named argument followed by a positional one compiles only because goBack is
        // UserDetail's first parameter. Reordering that signature breaks this call.
        UserDetail(
            goBack = { navController.popBackStack() },
            model.userDetail
        )
    }
}
