/*
 * A no-op drag callback that receives the pointer change and drag offset and does nothing with
 * either.
 */
package com.zensatec.cee.view.home.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

object IgnorePointerDrag : (PointerInputChange, Offset) -> Unit {
    override fun invoke(point: PointerInputChange, offset: Offset) {
    }
}
