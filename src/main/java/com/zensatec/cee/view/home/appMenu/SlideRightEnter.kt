/*
 * Defines a navigation enter transition in which the arriving destination slides into its
 * container toward the right over 300 milliseconds.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * The receiver type matches the transition lambdas that navigation-compose destinations accept, so
 * the value can be passed directly.
 */
@OptIn(ExperimentalAnimationApi::class)
val SlideRightEnter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    slideIntoContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Right,
        animationSpec = tween(300)
    )
}
