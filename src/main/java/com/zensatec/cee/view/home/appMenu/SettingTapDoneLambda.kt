/*
 * Gesture handler that calls onClickDone only when the gesture's offset and the pointer's position
 * both fall within fixed horizontal bounds.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

private class SettingTapDoneLambda(
    private val onClickDone: () -> Unit
) : (PointerInputChange, Offset) -> Unit {

    override fun invoke(
        point: PointerInputChange,
        offset: Offset
    ) {
        // Both tests are strict: offset.x 30 with position.x 100 calls onClickDone, while offset.x
        // exactly 20 does nothing.
        if (offset.x > 20f && point.position.x < 220f) {
            onClickDone()
        }
    }
}
