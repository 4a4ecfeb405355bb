package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Exit transition: the outgoing screen slides down out of its container over 300 ms.
 */
internal object AppMenuExitSlideDown30 : (AnimatedContentScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(
        composable: AnimatedContentScope<NavBackStackEntry>
    ): ExitTransition =
        composable.slideOutOfContainer(
            AnimatedContentScope.SlideDirection.Down,
            animationSpec = tween(300)
        )
}
