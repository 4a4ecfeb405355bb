/*
 * Supplies a stateless exit transition that slides the outgoing navigation destination out of its
 * container leftward.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object ExitToLeft : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // Lasts 300 milliseconds; Left is an absolute direction and ignores layout direction.
        return scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(300))
    }
}
