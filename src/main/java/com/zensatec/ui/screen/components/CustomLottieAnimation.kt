/*
 * Plays a Lottie animation from a raw resource inside a fixed-size box, looping forever by
 * default. The composition is loaded and remembered from rawRes, turned into an animated progress
 * value, and both are then passed to the drawing call.
 */
package com.zensatec.ui.screen.components

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zensatec.ui.resources.Resources

@Composable
fun CustomLottieAnimation(
    modifier: Modifier = Modifier,
    width: Int = 100,
    height: Int = 100,
    iterations: Int = LottieConstants.IterateForever,
    @RawRes rawRes: Int = Resources.drawable.splashCee
) {

    // Loading can finish after the first frame, so composition starts as null and nothing is drawn
    // until it arrives.
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(rawRes))

    // A null clipSpec plays the whole timeline, and an iterations value of 1 stops the animation
    // on its last frame.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = iterations,
        isPlaying = true,
        speed = 1f,
        restartOnPlay = true,
        clipSpec = null
    )

    // Progress is passed as a lambda, so each frame's value is read while drawing instead of
    // recomposing this function.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier.size(width = width.dp, height = height.dp)
    )
}
