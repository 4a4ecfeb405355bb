/*
 * Turns the shared vertical drag offset into a pixel IntOffset, rounding to the nearest integer
 * (-150.6 becomes -151); density is ignored.
 */
package com.zensatec.cee.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

internal class DragOffsetToIntOffset(
    private val offsetY: MutableState<Float>,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = IntOffset(
        0,
        offsetY.value.roundToInt()
    )
}
