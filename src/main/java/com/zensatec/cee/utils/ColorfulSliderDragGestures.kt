/*
 * Turns horizontal drags on a slider track into value updates. Each drag event stores the pointer
 * x in the shared rawOffset state, mirrored against trackEnd for right-to-left layouts. It then
 * clamps that position to the track, converts it to a value in valueRange with
 * ColorfulSlider.scaleToUserValue, and passes the value and the thumb position to the change
 * callback. Drag end reports completion, and nothing happens while disabled.
 */
package com.zensatec.cee.utils

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.coerceIn

internal suspend fun PointerInputScope.colorfulSliderDragGestures(
    enabled: Boolean, onValueChangeFinished: (() -> Unit)?,
    rawOffset: MutableState<Float>,
    isRtl: Boolean,
    trackEnd: FloatRef,
    trackStart: FloatRef,
    onValueChangeState: State<(Float, Offset) -> Unit>,
    strokeRadius: FloatRef ,
    valueRange: ClosedFloatingPointRange<Float>
) {
    detectDragGestures(
        onDragEnd = {
            if (enabled) {
                onValueChangeFinished?.invoke()
            }
        },
        onDrag = { change, _ ->
            if (enabled) {
                rawOffset.value = if (!isRtl) {
                    change.position.x
                } else {
                    // In right-to-left layouts the position is measured back from trackEnd, so
                    // trackEnd 300 and x 50 give 250.
                    trackEnd.element - change.position.x
                }
                val offset = rawOffset.value.coerceIn(trackStart.element, trackEnd.element)
                // The callback is read from the State at each event, so a newer lambda takes
                // effect without restarting the detector.
                onValueChangeState.value.invoke(
                    ColorfulSlider.scaleToUserValue(
                        trackStart, trackEnd,
                        valueRange, offset
                    ),
                    Offset(
                        rawOffset.value.coerceIn(trackStart.element, trackEnd.element),
                        strokeRadius.element
                    )
                )
            }
        })
}
