/*
 * Draws the fixed hint text "may be near you." at 14sp, in the same ARGB color literal as
 * AddReportManuallyLambda1, 3 and 6.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
fun AddReportManuallyLambda2() {
    androidx.compose.material.Text(
        "may be near you.",
        color = Color(0xFFAAAAAA),
        fontSize = 14.sp
    )
}
