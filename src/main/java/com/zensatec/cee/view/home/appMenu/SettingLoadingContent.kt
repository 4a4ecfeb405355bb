/*
 * Draws the placeholder for a subcomposed async image: a full-size dark gray box with a 45 dp
 * Lottie animation centered in it. The caller owns the composition and progress state, so this
 * function only reads their current values and never starts or stops playback.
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

@Composable
private fun SubcomposeAsyncImageScope.SettingLoadingContent(
    loading: AsyncImagePainter.State.Loading,
    composition: LottieCompositionResult,
    progress: LottieAnimationState
) {
    // Filling the whole slot covers the area the finished image will occupy, so the layout does
    // not jump when loading ends.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.DarkGray),
        contentAlignment = Alignment.Center
    ) {
        // Reading progress.value here recomposes this call as the caller's animation state
        // advances, so the frame shown follows that state.
        LottieAnimation(
            composition = composition.value,
            progress = progress.value,
            modifier = Modifier.size(45.dp)
        )
    }
}
