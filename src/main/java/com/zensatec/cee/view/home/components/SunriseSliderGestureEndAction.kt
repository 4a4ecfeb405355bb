/*
 * When a gesture ends, snaps the pixel offset to a tick through snapValueToTick, then either
 * animates there in the given scope or finishes immediately.
 */
package com.zensatec.cee.view.home.components

import androidx.compose.runtime.MutableState
import com.zensatec.cee.utils.SliderDraggableState
import com.zensatec.cee.utils.snapValueToTick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SunriseSliderGestureEndAction(
    private val rawOffset: MutableState<Float>,
    private val ticks: List<Float>,
    private val minPx: Float,
    private val maxPx: Float,
    private val scope: CoroutineScope,
    private val draggableState: SliderDraggableState,
    private val onValueChangeFinished: () -> Unit,
) : (Float) -> Unit {

    override fun invoke(velocity: Float) {
        val current = rawOffset.value
        val target = snapValueToTick(current, ticks, minPx, maxPx)
        // Only a changed target needs an animation, and the finish callback then runs inside the
        // coroutine after the animation ends.
        if (current != target) {
            scope.launch {
                sunriseSliderAnimateToTarget(
                    draggableState = draggableState,
                    current = current,
                    target = target,
                    velocity = velocity,
                    onValueChangeFinished = onValueChangeFinished,
                )
            }
        } else if (!draggableState.isDragging) {
            // The offset is already on the tick, so this finishes right away, but not while a drag
            // is still active.
            onValueChangeFinished()
        }
    }
}
