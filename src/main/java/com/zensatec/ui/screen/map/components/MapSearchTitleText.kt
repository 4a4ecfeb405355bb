/*
 * A composable lambda that shows the fixed text "Search Maps" with default styling.
 */
package com.zensatec.ui.screen.map.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val MapSearchTitleText: @Composable () -> Unit = {
    Text(
        text = "Search Maps"
    )
}
