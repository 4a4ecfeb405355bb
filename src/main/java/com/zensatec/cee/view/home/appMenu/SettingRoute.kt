/*
 * Draws the settings screen for one navigation destination, passing the shared view model and a
 * callback that returns to the previous back-stack entry.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zensatec.cee.view.home.HomeViewModel

internal class SettingRoute(
    private val model: HomeViewModel,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The lambda pops the back stack only when Setting invokes it, not during composition.
        Setting(model) { navController.popBackStack() }
    }
}
