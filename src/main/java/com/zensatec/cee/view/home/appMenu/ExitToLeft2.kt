/*
 * Provides a single-instance exit animation, callable with the transition scope, moving departing
 * content leftward out of view.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object ExitToLeft2 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // tween(300) makes the slide last 300 milliseconds.
        return scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(300))
    }
}
