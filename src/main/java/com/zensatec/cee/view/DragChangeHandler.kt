/*
 * Applies each drag delta to a vertical offset capped at zero and to an alpha value, and dismisses
 * the report once the offset reaches -150.
 */
package com.zensatec.cee.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import com.zensatec.cee.view.home.HomeViewModel

internal class DragChangeHandler(
    private val model: HomeViewModel,
    private val isRemove: MutableState<Boolean>,
    private val offsetY: MutableState<Float>,
    private val alpha: MutableState<Float>,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(
        change: PointerInputChange,
        offset: Offset,
    ) {
        offsetY.value = offsetY.value + offset.y
        // Only upward movement is kept: an offset of -20 plus a delta of 30 gives 10, which is
        // capped to 0.
        if (offsetY.value > 0f) offsetY.value = 0f
        // Alpha moves one unit per 200 pixels, so a -100 delta lowers it by 0.5.
        alpha.value = alpha.value + offset.y / 200
        // Dragged far enough upwards: dismiss the report
        if (offsetY.value <= -150f) {
            model.isNearReport.value = false
            isRemove.value = true
        }
        // Consuming stops other pointer handlers from acting on this movement.
        change.consume()
    }
}
