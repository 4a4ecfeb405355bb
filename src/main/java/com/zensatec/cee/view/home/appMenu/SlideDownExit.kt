/*
 * Defines a navigation exit transition that slides the leaving destination downward out of its
 * container over 300 milliseconds.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * OptIn accepts the experimental requirement here, so callers need no opt-in. tween uses its
 * default easing.
 */
@OptIn(ExperimentalAnimationApi::class)
val SlideDownExit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =  { slideOutOfContainer(
    towards = AnimatedContentTransitionScope.SlideDirection.Down,
    animationSpec = tween(300)
)}
