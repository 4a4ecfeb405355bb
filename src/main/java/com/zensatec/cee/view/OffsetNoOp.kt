/*
 * Offset callback that ignores the offset it receives and does nothing.
 */
package com.zensatec.cee.view

import androidx.compose.ui.geometry.Offset

object OffsetNoOp : Function1<Offset, Unit> {
    override fun invoke(offset: Offset) {
    }
}
