/*
 * Supplies a navigation enter transition as a reusable singleton function object. The entering
 * destination slides into its container in the Right slide direction over a 300 ms tween.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object EnterFromRight : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(s: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        s.slideIntoContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Right,
            animationSpec = tween(300)
        )
}
