/*
 * Drag-start callback that does nothing with the initial touch position.
 */
package com.zensatec.cee.view

import androidx.compose.ui.geometry.Offset

internal object IgnoreDragOffset : (Offset) -> Unit {
    override fun invoke(offset: Offset) = Unit
}
