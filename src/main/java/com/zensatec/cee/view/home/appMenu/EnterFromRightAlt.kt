package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object EnterFromRightAlt : (AnimatedContentScope<NavBackStackEntry>) -> EnterTransition {
    /**
     * Same rightward 300 ms slide-in as EnterFromRight, but changing one does not change the
     * other.
     */
    override fun invoke(s: AnimatedContentScope<NavBackStackEntry>): EnterTransition =
        s.slideIntoContainer(
            towards = AnimatedContentScope.SlideDirection.Right,
            animationSpec = tween(300)
        )
}
