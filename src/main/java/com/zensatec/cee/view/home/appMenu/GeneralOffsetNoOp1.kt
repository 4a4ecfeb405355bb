/*
 * Offset callback that ignores its argument and does nothing when invoked.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.ui.geometry.Offset

private object GeneralOffsetNoOp1 : (Offset) -> Unit {
    override fun invoke(offset: Offset) {}
}
