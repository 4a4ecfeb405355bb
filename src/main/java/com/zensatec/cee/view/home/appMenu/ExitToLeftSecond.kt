package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object ExitToLeftSecond : (AnimatedContentScope<NavBackStackEntry>) -> ExitTransition {
    /**
     * A third copy of the leftward 300 ms slide-out. Edits here affect only the places that use
     * this object.
     */
    override fun invoke(s: AnimatedContentScope<NavBackStackEntry>): ExitTransition =
        s.slideOutOfContainer(
            towards = AnimatedContentScope.SlideDirection.Left,
            animationSpec = tween(300)
        )
}
