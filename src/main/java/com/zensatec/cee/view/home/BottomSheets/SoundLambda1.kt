/*
 * Draws the btn_home_sound_sheet_close string as bold white text at the default size, inside
 * RowScope content.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zensatec.cee.R

@Composable
fun RowScope.SoundLambda1() {
    Text(
        stringResource(R.string.btn_home_sound_sheet_close),
        color = Color.White,
        fontWeight = FontWeight.Bold
    )
}
