package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object EnterFromRight : (AnimatedContentScope<NavBackStackEntry>) -> EnterTransition {
    /**
     * Enter transition: new content slides in moving toward the right over 300 ms.
     */
    override fun invoke(s: AnimatedContentScope<NavBackStackEntry>): EnterTransition =
        s.slideIntoContainer(
            towards = AnimatedContentScope.SlideDirection.Right,
            animationSpec = tween(300)
        )
}
