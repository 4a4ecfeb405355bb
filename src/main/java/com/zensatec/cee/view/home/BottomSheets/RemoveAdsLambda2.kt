/*
 * Draws the btn_home_alert_done string as bold white 14sp text; the RowScope receiver limits it to
 * row content.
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
fun RowScope.RemoveAdsLambda2() {
    Text(
        stringResource(R.string.btn_home_alert_done),
        color = Color.White,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
}
