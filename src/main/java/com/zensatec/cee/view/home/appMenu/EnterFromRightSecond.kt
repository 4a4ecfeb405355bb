/*
 * Supplies a navigation enter transition as a singleton function object. The destination slides
 * into its container in the Right direction over a 300 ms tween, identical to EnterFromRight.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object EnterFromRightSecond : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(s: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        s.slideIntoContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Right,
            animationSpec = tween(300)
        )
}
