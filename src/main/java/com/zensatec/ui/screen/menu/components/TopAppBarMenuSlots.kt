/*
 * Supplies an empty actions slot for a top app bar, drawing nothing.
 */
package com.zensatec.ui.screen.menu.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object TopAppBarMenuSlots {
    internal val actions: @Composable RowScope.() -> Unit = {}
}
