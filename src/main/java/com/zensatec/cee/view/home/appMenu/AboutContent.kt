/*
 * Shows the About screen for this navigation destination and hands it a back action that pops the
 * shared navigation back stack.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class AboutContent(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
        entry: NavBackStackEntry,
    ) {
        // A new pop action is built on every recomposition.
        About(AboutPopBackAction(navController))
    }
}
