/*
 * Renders a fixed Okey label in bold white for an error message button.
 */
package com.zensatec.cee.view.home.appMenu.menuBottomSheets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * Shows the okey button text in bold white.
 */
@Composable
fun RowScope.ShowErrorMessageOkeyText() {
    // The label is a literal, so unlike resource strings it is not translated.
    Text(
        text = "Okey",
        color = Color.White,
        fontWeight = FontWeight.Bold
    )
}
