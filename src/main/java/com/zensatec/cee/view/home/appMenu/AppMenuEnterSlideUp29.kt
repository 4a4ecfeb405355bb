package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Enter transition: the incoming screen slides up into its container over 200 ms, with tween's
 * default easing.
 */
internal object AppMenuEnterSlideUp29 : (AnimatedContentScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(
        composable: AnimatedContentScope<NavBackStackEntry>
    ): EnterTransition =
        composable.slideIntoContainer(
            AnimatedContentScope.SlideDirection.Up,
            animationSpec = tween(200)
        )
}
