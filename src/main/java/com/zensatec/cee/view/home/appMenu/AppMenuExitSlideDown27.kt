/*
 * Slides the outgoing navigation destination downward out of its container, animated by a 300
 * millisecond tween.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Implements the transition function type directly, so the object itself can be passed where an
 * exit transition lambda is expected.
 */
internal object AppMenuExitSlideDown27 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(
        composable: AnimatedContentTransitionScope<NavBackStackEntry>
    ): ExitTransition =
        composable.slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Down,
            animationSpec = tween(300)
        )
}
