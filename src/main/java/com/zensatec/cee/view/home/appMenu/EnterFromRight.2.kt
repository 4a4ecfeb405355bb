/*
 * Provides a stateless enter transition that slides the incoming navigation destination in
 * rightward.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object EnterFromRight : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // tween(300) spans 300 milliseconds; Right is an absolute direction, so the slide keeps
        // its direction in right-to-left layouts.
        return scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(300))
    }
}
