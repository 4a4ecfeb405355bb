/*
 * Draws the fixed label "Speed Limit" at 14sp, in the ARGB color literal also used by
 * AddReportManuallyLambda1, 2 and 3.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
fun AddReportManuallyLambda6() {
    androidx.compose.material.Text(
        "Speed Limit",
        color = Color(0xFFAAAAAA),
        fontSize = 14.sp
    )
}
