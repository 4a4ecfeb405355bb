package com.zensatec.cee.view.home.appMenu

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Drag callback that sets isChangeSetting to false when a single drag step moves far enough left.
 */
internal class SwipeCloseHandler(
    private val isChangeSetting: MutableState<Boolean>
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, offset: Offset) {
        // Only this step's x change is tested, not the whole drag: -31 closes, while -29 or any
        // rightward step leaves the state as it is.
        if (offset.x < -30) {
            isChangeSetting.value = false
        }
    }
}
