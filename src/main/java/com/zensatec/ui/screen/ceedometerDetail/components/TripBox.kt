/*
 * Draws one trip figure as a small rounded card: a tinted icon, a small label, then the value with
 * its unit set smaller beside it. The caller's modifier comes first in the chain, so it sizes and
 * places the card before the clipping and padding here apply.
 */
package com.zensatec.ui.screen.ceedometerDetail.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.screen.components.VerticalSpace

/**
 * One trip figure under the speedometer: an icon, a label and the value followed by its unit.
 */
@Composable
fun TripBox(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    label: String,
    value: String,
    unit: String
) {
    // Order matters here. Clipping before the background keeps the ghost-white fill inside the
    // 12dp corners, and padding after the background puts the 10dp gap inside the fill rather than
    // around it.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Resources.color.ghostWhite)
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The tint recolours the icon blurple whatever its own colours are, and the label doubles
        // as its spoken description.
        Image(
            painter = painterResource(icon),
            contentDescription = label,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(Resources.color.blurple)
        )
        VerticalSpace(6)
        Text(text = label, style = Resources.style.titleStyle.copy(fontSize = 10.sp))
        VerticalSpace(4)
        // Both texts align by baseline, so a 16sp value such as "42" and a 10sp unit such as "km"
        // sit on one text line rather than being aligned by their boxes.
        Row(verticalAlignment = Alignment.Bottom) {
            Text(
                text = value,
                modifier = Modifier.alignByBaseline(),
                style = Resources.style.titleStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold)
            )
            HorizontalSpace(2)
            Text(
                text = unit,
                modifier = Modifier.alignByBaseline(),
                style = Resources.style.titleStyle.copy(fontSize = 10.sp)
            )
        }
    }
}
