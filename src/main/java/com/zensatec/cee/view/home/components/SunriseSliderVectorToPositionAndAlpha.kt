/*
 * Reverses the position-and-alpha conversion by reading v1 as the position in dp and v2 as the
 * alpha.
 */
package com.zensatec.cee.view.home.components

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private object SunriseSliderVectorToPositionAndAlpha : (AnimationVector2D) -> Pair<Dp, Float> {
    override fun invoke(vector: AnimationVector2D): Pair<Dp, Float> =
        Pair(vector.v1.dp, vector.v2)
}
