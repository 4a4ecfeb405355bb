/*
 * Defines an enter transition with the same result as SlideUpEnter: a 200 millisecond upward slide
 * into the container.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * The explicit this names the AnimatedContentTransitionScope receiver, which supplies
 * slideIntoContainer.
 */
@OptIn(ExperimentalAnimationApi::class)
val SlideUpEnterAlt: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    this.slideIntoContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Up,
        animationSpec = tween(200)
    )
}
