/*
 * Offset lambda that ignores density. It rounds the shared offsetY state to whole pixels and
 * applies a fixed horizontal shift of -3 pixels.
 */
package com.zensatec.cee.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class OffsetYOffset(private val offsetY: MutableState<Float>) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        return IntOffset(-3, offsetY.value.roundToInt())
    }
}
