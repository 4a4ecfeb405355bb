/*
 * Draws the btn_home_adFree_sheet_watch_ad string in bold white at 14sp, callable only inside
 * RowScope content.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zensatec.cee.R

@Composable
fun RowScope.RemoveAdsLambda3() {
    Text(
        stringResource(R.string.btn_home_adFree_sheet_watch_ad),
        color = Color.White,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
}
