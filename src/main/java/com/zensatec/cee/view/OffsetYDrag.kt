/*
 * Drag callback that adds each vertical delta to the shared offsetY state.
 */
package com.zensatec.cee.view

import androidx.compose.runtime.MutableState

class OffsetYDrag(private val offsetY: MutableState<Float>) : (Float) -> Unit {
    override fun invoke(dragAmount: Float) {
        offsetY.value += dragAmount
    }
}
