/*
 * Handles a single tap on the slider track the way a drag event is handled. The tap x is mirrored
 * against trackEnd for right-to-left layouts and stored in rawOffset. It is then clamped to the
 * track, converted to a value in valueRange, and sent with the thumb position to the current
 * change callback.
 */
package com.zensatec.cee.utils

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.coerceIn

internal suspend fun PointerInputScope.colorfulSliderTapGestures(
    enabled: Boolean,
    rawOffset: MutableState<Float>,
    isRtl: Boolean,
    trackEnd: FloatRef,
    trackStart: FloatRef,
    onValueChangeState: State<(Float, Offset) -> Unit>,
    strokeRadius: FloatRef ,
    onValueChangeFinished: (() -> Unit)?,
    valueRange: ClosedFloatingPointRange<Float>
) {
    detectTapGestures(
        onTap = {
            if (enabled) {
                rawOffset.value = if (!isRtl) {
                    it.x
                } else {
                    trackEnd.element - it.x
                }
                val offset = rawOffset.value.coerceIn(trackStart.element, trackEnd.element)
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
                // A tap is a whole interaction, so completion is reported straight after the
                // change, while drags wait for the drag end.
                onValueChangeFinished?.invoke()
            }
        },
    )
}
