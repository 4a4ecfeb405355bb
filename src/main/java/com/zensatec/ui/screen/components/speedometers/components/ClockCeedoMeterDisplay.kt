/*
 * Draws a vertical speed readout: an upward arrow over a title, then a row with a camera icon on a
 * background image beside the distance with an "M" suffix, then the speed in large type and a km/h
 * label. All values come in as ready-made strings and are shown without parsing. The caller's
 * modifier applies only to the outer column.
 */
package com.zensatec.ui.screen.components.speedometers.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.screen.components.VerticalSpace

/**
 * Each text parameter defaults to an empty string, so an omitted value leaves that text blank
 * while the icons and unit label still draw.
 */
@Composable
fun ClockCeedoMeterDisplay(
    modifier: Modifier = Modifier,
    title: String = "",
    speed: String = "",
    style: TextStyle = Resources.style.speedometerSpeedStyle,
    distance: String = ""
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painter = painterResource(Resources.drawable.arrowUp), contentDescription = "arrow up")
        Text(
            text = title,
            style = Resources.style.headlineStyle.copy(
                color = Resources.color.blurple,
                fontSize = 18.sp
            )
        )
        10.VerticalSpace()
        Row (
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Box (
                contentAlignment = Alignment.Center
            ) {
                // Box draws its children in order, so the camera image is stacked and centered on
                // top of this background.
                Image(painter = painterResource(Resources.drawable.reportTypeBackground), contentDescription = "background")
                Image(painter = painterResource(Resources.drawable.camera), contentDescription = "background", modifier = Modifier.size(16.dp))
            }
            6.HorizontalSpace()
            DistanceWithSuffix(distance, "M")
        }
        60.VerticalSpace()
        Text(
            text = speed,
            style = style.copy(fontSize = 44.sp)
        )
        6.VerticalSpace()
        Text(
            text = stringResource(Resources.str.kmh),
            style = Resources.style.titleStyle.copy(
                color = Resources.color.blurple,
                fontSize = 16.sp
            )
        )
    }
}

@Preview
@Composable
fun ClockCeedoMeterDisplayPreview() {
    // Sample values render every part of the layout for design-time inspection.
    ClockCeedoMeterDisplay(title = "N", speed = "20", distance = "15")
}
