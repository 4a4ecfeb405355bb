/*
 * Supplies a navigation exit transition as a singleton function object. The leaving destination
 * slides out of its container in the Left direction over a 300 ms tween, matching ExitToLeft.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object ExitToLeftAlt : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(s: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        s.slideOutOfContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(300)
        )
}
