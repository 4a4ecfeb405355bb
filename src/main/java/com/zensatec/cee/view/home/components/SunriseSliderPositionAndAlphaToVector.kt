package com.zensatec.cee.view.home.components

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.Dp

// Converts (position Dp, alpha Float) → AnimationVector2D.
// We store position in vector.v1 (dp units) and alpha in vector.v2.
private object SunriseSliderPositionAndAlphaToVector : (Pair<Dp, Float>) -> AnimationVector2D {
    /**
     * Dp.value is the bare number; the inverse converter rebuilds Dp from v1 with .dp.
     */
    override fun invoke(positionAndAlpha: Pair<Dp, Float>): AnimationVector2D =
        AnimationVector2D(positionAndAlpha.first.value, positionAndAlpha.second)
}
