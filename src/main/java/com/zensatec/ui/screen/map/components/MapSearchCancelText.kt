/*
 * A composable with an AnimatedVisibilityScope receiver that shows the fixed text "Cancel" and
 * makes no use of the scope.
 */
package com.zensatec.ui.screen.map.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val MapSearchCancelText: @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        text = "Cancel"
    )
}
