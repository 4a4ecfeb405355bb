/*
 * Draws the fixed label "Address" at 14sp, in the ARGB color literal shared with
 * AddReportManuallyLambda1, 2 and 6.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
fun AddReportManuallyLambda3() {
    androidx.compose.material.Text(
        "Address",
        color = Color(0xFFAAAAAA),
        fontSize = 14.sp
    )
}
