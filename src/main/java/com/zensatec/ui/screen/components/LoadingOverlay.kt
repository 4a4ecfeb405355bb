/*
 * Fades a block in and out according to visible. Both directions use the same easing, and each has
 * its own duration in milliseconds.
 */
package com.zensatec.ui.screen.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable

@Composable
fun LoadingOverlay(
    visible: Boolean = false,
    fadeInDuration: Int = 200,
    fadeOutDuration: Int = 200,
) {
    // When visible turns false, the exit fade runs for fadeOutDuration before the block leaves
    // composition. A duration of 0 switches instantly.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = fadeInDuration,
                easing = FastOutLinearInEasing
            )
        ),
        exit = fadeOut(
            animationSpec = tween(
                durationMillis = fadeOutDuration,
                easing = FastOutLinearInEasing
            )
        ),
    ) {
    }
}
