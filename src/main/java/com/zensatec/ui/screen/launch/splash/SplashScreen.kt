/*
 * Draws the splash as a horizontal slide animation driven by one visible flag. The public
 * SplashScreen passes that flag unchanged to a private composable, which also gives FullScreenMode
 * its opposite.
 */
package com.zensatec.ui.screen.launch.splash

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import com.zensatec.ui.components.FullScreenMode

@Composable
fun SplashScreen(
    visible: Boolean = true
) {
    SplashScreenContent(visible)
}

@Composable
private fun SplashScreenContent(
    visible: Boolean = true
) {
    FullScreenMode(!visible)
    // Entering starts one full width to the left (offset -it), and exiting ends at that same
    // point, each over 200 ms with linear easing.
    AnimatedVisibility(
        visible = visible,
        enter = slideInHorizontally(
            animationSpec = tween(200, easing = LinearEasing),
            initialOffsetX = { -it }
        ),
        exit = slideOutHorizontally(
            animationSpec = tween(200, easing = LinearEasing),
            targetOffsetX = { -it }
        ),
        content = {}
    )
}
