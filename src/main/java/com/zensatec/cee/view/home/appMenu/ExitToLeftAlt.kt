package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object ExitToLeftAlt : (AnimatedContentScope<NavBackStackEntry>) -> ExitTransition {
    /**
     * Same leftward 300 ms slide-out as ExitToLeft, kept separate so the two can differ.
     */
    override fun invoke(s: AnimatedContentScope<NavBackStackEntry>): ExitTransition =
        s.slideOutOfContainer(
            towards = AnimatedContentScope.SlideDirection.Left,
            animationSpec = tween(300)
        )
}
