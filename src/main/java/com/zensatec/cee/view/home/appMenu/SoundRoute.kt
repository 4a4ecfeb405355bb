/*
 * Renders the sound screen for its navigation destination, handing it the view model and a
 * SoundBackPress bound to this route's controller.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zensatec.cee.view.home.HomeViewModel
import com.zensatec.cee.view.sound.sound

internal class SoundRoute(
    private val model: HomeViewModel,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // A new SoundBackPress is built on each recomposition, since nothing here remembers it.
        sound(model, SoundBackPress(navController))
    }
}
