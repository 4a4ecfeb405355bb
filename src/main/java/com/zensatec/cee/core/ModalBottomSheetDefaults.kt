package com.zensatec.cee.core

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Defaults used by the modal bottom sheet.
 */
object ModalBottomSheetDefaults {
    /** Default Elevation for bottom sheet */
    val Elevation = 16.dp

    /** Default scrim color for bottom sheet */
    val scrimColor: Color
        /**
         * Composable getter because it reads MaterialTheme, so it is usable only during
         * composition.
         */
        @Composable
        get() = MaterialTheme.colors.onSurface.copy(alpha = 0.5f)
}
