/*
 * Gives a single-instance enter animation for a navigation destination, sliding its content
 * rightward into view.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object EnterFromRight3 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // The scope sizes the slide from the container, so no offset is passed; tween(300) sets
        // 300 milliseconds.
        return scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(300))
    }
}
