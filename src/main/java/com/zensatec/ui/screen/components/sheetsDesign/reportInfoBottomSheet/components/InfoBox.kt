/*
 * Shows a line of text next to a location image inside a padded panel with a ghost-white fill and
 * rounded corners.
 */
package com.zensatec.ui.screen.components.sheetsDesign.reportInfoBottomSheet.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.HorizontalSpace

@Composable
fun InfoBox(text: String) {
    // The background is set before the padding, so the rounded fill also covers the 10 dp
    // horizontal and 12 dp vertical inset around the row.
    Box(
        modifier = Modifier.background(color = Resources.color.ghostWhite, shape = RoundedCornerShape(10.dp))
            .padding(horizontal = 10.dp, vertical = 12.dp), contentAlignment = Alignment.TopStart
    ) {
        // If the text wraps onto several lines, the vertical centring keeps the image at the
        // middle of the text block.
        Row(
            verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(Resources.drawable.location), contentDescription = "location"
            )
            HorizontalSpace()
            // The caller's text is shown unchanged in the shared title style.
            Text(text = text, style = Resources.style.titleStyle)
        }
    }
}
