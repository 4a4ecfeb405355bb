package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Slides the leaving screen out, moving leftward over 300 ms, matching the enter transitions'
 * duration.
 */
internal object ExitToLeft : (AnimatedContentScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentScope<NavBackStackEntry>): ExitTransition {
        return scope.slideOutOfContainer(AnimatedContentScope.SlideDirection.Left, tween(300))
    }
}
