/*
 * Defines a second exit transition with the same effect as SlideDownExit: a 300 millisecond
 * downward slide out of the container.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Unlike OptIn, this annotation marks the value itself as experimental, so every use must opt in.
 */
@ExperimentalAnimationApi
val SlideDownExitAlt: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =  {
    slideOutOfContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Down,
        animationSpec = tween(300)
    )
}
