/*
 * Applies each drag delta to the stored pixel offset, then reports the matching user value through
 * whichever callback the State holds.
 */
package com.zensatec.cee.view.home.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.ranges.ClosedFloatingPointRange

private class SunriseSliderDragDelta(
    private val rawOffset: MutableState<Float>,
    private val minPx: Float,
    private val maxPx: Float,
    private val onValueChangeState: State<(Float) -> Unit>,
    private val valueRange: ClosedFloatingPointRange<Float>,
) : (Float) -> Unit {
    override fun invoke(delta: Float) {
        // Clamping keeps the offset within minPx..maxPx; for example, 90 + 30 with maxPx 100
        // stores 100.
        rawOffset.value = (rawOffset.value + delta).coerceIn(minPx, maxPx)
        onValueChangeState.value(scaleToUserValue(minPx, maxPx, valueRange, rawOffset.value))
    }
}
