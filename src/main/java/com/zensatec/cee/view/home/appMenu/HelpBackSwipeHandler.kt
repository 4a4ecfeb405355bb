/*
 * Drag callback that calls onClickBack when a drag step moves right while the pointer is near the
 * left side.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.dp

private class HelpBackSwipeHandler(
    private val onClickBack: () -> Unit
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(point: PointerInputChange, offset: Offset) {
        val offsetThresholdDp = 20.dp.value
        val pointThresholdDp = 220.dp.value
        // The limits are plain numbers, 20 and 220: a step with x 30 at pointer x 50 triggers, a
        // step with x 10 does not.
        val triggerBack = offset.x > offsetThresholdDp && point.position.x < pointThresholdDp
        if (!triggerBack) return
        onClickBack()
    }
}
