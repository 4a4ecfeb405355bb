package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Slides the leaving screen down over 300 ms, 100 ms longer than SlideUpEnter.
 */
@OptIn(ExperimentalAnimationApi::class)
val SlideDownExit: AnimatedContentScope<NavBackStackEntry>.() -> ExitTransition =  { slideOutOfContainer(
    towards = AnimatedContentScope.SlideDirection.Down,
    animationSpec = tween(300)
)}
