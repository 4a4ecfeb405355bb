/*
 * Draws the btn_speedlimit_sheet_add_button string in extra-bold white at 14sp, centered, inside
 * row content as a RowScope extension.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zensatec.cee.R

@Composable
fun RowScope.SpeedLimitLambda1() {
    Text(
        stringResource(R.string.btn_speedlimit_sheet_add_button),
        modifier = Modifier.fillMaxWidth(0.6f),
        color = Color.White,
        fontSize = 14.sp,
        fontWeight = FontWeight.ExtraBold,
        textAlign = TextAlign.Center
    )
}
