/*
 * Draws the loading state for an asynchronously loaded image: a full-size dark gray box with a
 * 100dp Lottie animation centered in it. The composition and animation state are given once at
 * construction. Coil's image scope and loading state are passed in at each call.
 */
package com.zensatec.cee.view.home.appMenu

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

/**
 * Keeps the Lottie result and state objects themselves, so each recomposition reads their current
 * values.
 */
private class UserDetailImageLoading(
    private val composition: LottieCompositionResult,
    private val progress: LottieAnimationState
) {
    @Composable
    operator fun invoke(
        scope: SubcomposeAsyncImageScope,
        loading: AsyncImagePainter.State.Loading
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.DarkGray),
            contentAlignment = Alignment.Center
        ) {
            // The composition value is null until the Lottie file has loaded.
            LottieAnimation(
                composition = composition.value,
                progress = progress.value,
                modifier = Modifier.size(100.dp)
            )
        }
    }
}
