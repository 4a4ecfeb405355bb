package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Slides the entering screen in, moving rightward over 300 ms, matching the exit transitions'
 * duration.
 */
internal object EnterFromRight : (AnimatedContentScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentScope<NavBackStackEntry>): EnterTransition {
        return scope.slideIntoContainer(AnimatedContentScope.SlideDirection.Right, tween(300))
    }
}
