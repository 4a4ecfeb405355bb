/*
 * Offset callback that ignores its argument and does nothing when invoked.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.ui.geometry.Offset

private object HelpOffsetNoOp2 : (Offset) -> Unit {
    override fun invoke(offset: Offset) {}
}
