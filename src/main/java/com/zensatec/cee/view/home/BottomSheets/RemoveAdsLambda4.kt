/*
 * Draws the btn_home_adFree_sheet_dont_remove_ad string at 14sp, in a fixed ARGB color at normal
 * weight.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.zensatec.cee.R

@Composable
fun RowScope.RemoveAdsLambda4() {
    Text(
        stringResource(R.string.btn_home_adFree_sheet_dont_remove_ad),
        color = Color(0xFF727272),
        fontSize = 14.sp
    )
}
