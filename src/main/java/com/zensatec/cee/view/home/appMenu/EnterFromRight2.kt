package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Identical to EnterFromRight: a rightward slide-in over 300 ms, kept as a separate object.
 */
internal object EnterFromRight2 : (AnimatedContentScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentScope<NavBackStackEntry>): EnterTransition {
        return scope.slideIntoContainer(AnimatedContentScope.SlideDirection.Right, tween(300))
    }
}
