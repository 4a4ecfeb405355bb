/*
 * Draws a bold white "Submit" label at the default font size; the RowScope receiver means it can
 * only be placed in row content such as a button's.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

@Composable
fun RowScope.NewReportViewDetailLambda7() {
    Text(
        "Submit",
        color = Color.White,
        fontWeight = FontWeight.Bold
    )
}
