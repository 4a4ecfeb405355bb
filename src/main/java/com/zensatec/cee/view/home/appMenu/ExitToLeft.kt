package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object ExitToLeft : (AnimatedContentScope<NavBackStackEntry>) -> ExitTransition {
    /**
     * Exit transition: old content slides out moving toward the left over 300 ms.
     */
    override fun invoke(s: AnimatedContentScope<NavBackStackEntry>): ExitTransition =
        s.slideOutOfContainer(
            towards = AnimatedContentScope.SlideDirection.Left,
            animationSpec = tween(300)
        )
}
