package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Carries the experimental marker instead of opting in, so every caller must opt in too.
 */
@ExperimentalAnimationApi
val SlideDownExitAlt: AnimatedContentScope<NavBackStackEntry>.() -> ExitTransition =  {
    slideOutOfContainer(
        towards = AnimatedContentScope.SlideDirection.Down,
        animationSpec = tween(300)
    )
}
