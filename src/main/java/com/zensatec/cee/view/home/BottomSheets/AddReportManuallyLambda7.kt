/*
 * Draws the bold, centered label "Place" in white at 14sp; being a RowScope extension, it can only
 * run inside row content such as a Row's block.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.AddReportManuallyLambda7() {
    Text(
        "Place",
        modifier = Modifier.fillMaxWidth(0.6f),
        color = Color.White,
        fontSize = 14.sp,
        fontWeight = FontWeight.ExtraBold,
        textAlign = TextAlign.Center
    )
}
