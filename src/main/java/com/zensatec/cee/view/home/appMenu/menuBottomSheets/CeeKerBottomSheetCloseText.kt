/*
 * Renders a bottom sheet close label in bold white, callable only inside a Row because it extends
 * RowScope.
 */
package com.zensatec.cee.view.home.appMenu.menuBottomSheets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zensatec.cee.R

/**
 * Shows the close button text.
 */
@Composable
fun RowScope.CeeKerBottomSheetCloseText() {
    // Reading a string resource lets the label follow the device locale.
    Text(
        text = stringResource(R.string.btn_home_sound_sheet_close),
        color = Color.White,
        fontWeight = FontWeight.Bold
    )
}
