/*
 * Turns a Lottie composition and its animation state into the loading slot of a Coil
 * SubcomposeAsyncImage. The content lambda fills the whole image area with a dark gray box and
 * centres a 35 dp Lottie animation in it.
 */
package com.zensatec.cee.view.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult

class LoadingAnimationSlot(
    private val composition: LottieCompositionResult,
    private val progress: LottieAnimationState
) {

    // Loading slot of SubcomposeAsyncImage: a Lottie animation on a dark background
    val content: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.DarkGray),
            contentAlignment = Alignment.Center
        ) {
            // Both state values are read during composition, so the frame follows progress as it
            // advances; composition.value stays null until the Lottie file has been parsed.
            LottieAnimation(
                composition = composition.value,
                progress = progress.value,
                modifier = Modifier.size(35.dp)
            )
        }
    }
}
