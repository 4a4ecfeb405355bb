package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
fun AddReportManuallyLambda1() {
    // A lone $ followed by a space is literal text, not a string template.
    androidx.compose.material.Text(
        "hey : $ be careful.",
        color = Color(0xFFAAAAAA),
        fontSize = 14.sp
    )
}
