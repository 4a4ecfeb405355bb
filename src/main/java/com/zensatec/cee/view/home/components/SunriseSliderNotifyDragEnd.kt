/*
 * Forwards the drag's end value to whichever gesture-end action the State currently holds.
 */
package com.zensatec.cee.view.home.components

import androidx.compose.runtime.State

private suspend fun sunriseSliderNotifyDragEnd(
    gestureEndAction: State<(Float) -> Unit>,
    endValue: Float,
) {
    gestureEndAction.value.invoke(endValue)
}
