/*
 * Defines a navigation enter transition that slides the arriving destination upward into its
 * container in 200 milliseconds.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * At 200 ms, this runs faster than the 300 ms slides elsewhere in this package.
 */
@OptIn(ExperimentalAnimationApi::class)
val SlideUpEnter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { slideIntoContainer(
    towards = AnimatedContentTransitionScope.SlideDirection.Up,
    animationSpec = tween(200)
)}
