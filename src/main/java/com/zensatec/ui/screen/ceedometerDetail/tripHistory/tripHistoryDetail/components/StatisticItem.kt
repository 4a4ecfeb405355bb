/*
 * Shows one statistic as a small label stacked over a larger bold value, with VerticalSpace(4)
 * between them.
 */
package com.zensatec.ui.screen.ceedometerDetail.tripHistory.tripHistoryDetail.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.VerticalSpace

@Composable
fun StatisticItem(label: String, value: String) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The label is 12 sp at the default weight, while the value is 16 sp bold, so the value
        // reads as the main figure.
        Text(
            text = label,
            color = Resources.color.eerieBlack,
            fontSize = 12.sp
        )

        VerticalSpace(4)

        // The column's CenterHorizontally alignment centers the label and value on each other even
        // when their text widths differ.
        Text(
            text = value,
            color = Resources.color.black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
