package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Slides the entering screen up over 200 ms, shorter than the 300 ms SlideDownExit.
 */
@OptIn(ExperimentalAnimationApi::class)
val SlideUpEnter: AnimatedContentScope<NavBackStackEntry>.() -> EnterTransition = { slideIntoContainer(
    towards = AnimatedContentScope.SlideDirection.Up,
    animationSpec = tween(200)
)}
