/*
 * Callback that calls onClickBack when the offset's x exceeds 20 while the pointer's x position is
 * below 220.
 */
package com.zensatec.cee.view.trip

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

internal class TripHistorySwipeBack(
    private val onClickBack: () -> Unit,
) : Function2<PointerInputChange, Offset, Unit> {
    override fun invoke(point: PointerInputChange, offset: Offset) {
        if (offset.x > 20f && point.position.x < 220f) {
            onClickBack()
        }
    }
}
