/*
 * Slides the incoming navigation destination upward into its container, animated by a 200
 * millisecond tween.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Implements the transition function type directly, so the object itself can be passed where an
 * enter transition lambda is expected.
 */
internal object AppMenuEnterSlideUp26 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(
        composable: AnimatedContentTransitionScope<NavBackStackEntry>
    ): EnterTransition =
        composable.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Up,
            animationSpec = tween(200)
        )
}
