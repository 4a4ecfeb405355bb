/*
 * A no-op callback that takes an Offset and discards it.
 */
package com.zensatec.cee.view.home.components

import androidx.compose.ui.geometry.Offset

object IgnoreOffset : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
    }
}
