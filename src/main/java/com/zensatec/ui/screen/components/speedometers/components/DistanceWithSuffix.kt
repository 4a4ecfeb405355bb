/*
 * Shows a distance value and its unit suffix side by side in one row, each in its own colour, plus
 * a preview with sample values.
 */
package com.zensatec.ui.screen.components.speedometers.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.HorizontalSpace

@Composable
fun DistanceWithSuffix(
    distanceText: String,
    suffixText: String,
    distanceColor: Color = Resources.color.blurple,
    suffixColor: Color = Resources.color.typeGrey,
) {
    // Both texts use the same style and size, so top alignment keeps them level; giving them
    // different font sizes would leave their baselines uneven.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Only colour and size override the shared title style, so any other change to that style
        // also reaches both texts.
        Text(
            text = distanceText,
            style = Resources.style.titleStyle.copy(
                color = distanceColor,
                fontSize = 16.sp
            )
        )

        // A small fixed gap keeps the suffix from touching the number.
        HorizontalSpace(2)

        Text(
            text = suffixText,
            style = Resources.style.titleStyle.copy(
                color = suffixColor,
                fontSize = 16.sp
            )
        )

    }
}

/**
 * Preview-only entry point.
 */
@Preview
@Composable
fun DistanceWithSuffixPreview() {
    DistanceWithSuffix(
        distanceText = "15",
        suffixText = "M",
        distanceColor = Resources.color.blurple,
        suffixColor = Resources.color.typeGrey,
    )
}
