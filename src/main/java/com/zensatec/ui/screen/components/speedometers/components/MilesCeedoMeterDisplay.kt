/*
 * Draws a vertical speed panel: a heading arrow and label, a row pairing a camera badge with a
 * distance marked "M", the km/h speed with its unit, and the same speed in mph. The mph figure is
 * the only computed value, and it is recomputed from the speedKmh string on every composition. All
 * other inputs are shown exactly as passed in. The preview feeds sample strings so the layout can
 * be checked without live data.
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

import kotlin.math.roundToInt

/**
 * Shows the km/h speed with its unit and, below it, the same speed in miles per hour. speedKmh
 * should be a whole-number string; anything else, including a blank string or decimals like
 * "60.5", shows as 0 mph.
 */
@Composable
fun MilesCeedoMeterDisplay(
    modifier: Modifier = Modifier,
    label: String = "",
    speedKmh: String = "",
    speedStyle: TextStyle = Resources.style.speedometerSpeedStyle,
    distance: String = ""
) {
    // km/h to mph
    val mph = (speedKmh.toIntOrNull() ?: 0) * 0.621371

    // Children stack from the top, each centred horizontally, so items of different widths line up
    // on one axis.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Arrow up
        Image(
            painter = painterResource(Resources.drawable.arrowUp),
            contentDescription = "arrow up"
        )
        Text(
            text = label,
            style = Resources.style.headlineStyle.copy(
                color = Resources.color.blurple,
                fontSize = 18.sp
            )
        )
        VerticalSpace(4)

        // Report distance row
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Later children of a Box draw on top, so the camera icon sits over the background
            // image, centred on it.
            Box(
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(Resources.drawable.reportTypeBackground),
                    contentDescription = "background"
                )
                // Only the icon gets a fixed size, so the background image sets the badge's
                // footprint.
                Image(
                    painter = painterResource(Resources.drawable.camera),
                    contentDescription = "background",
                    modifier = Modifier.size(16.dp)
                )
            }
            HorizontalSpace(6)
            // The distance string is shown unchanged, with no parsing or rounding.
            DistanceWithSuffix(
                distanceText = distance,
                suffixText = "M",
            )
        }

        // Speed
        Text(
            text = speedKmh,
            style = speedStyle
        )
        VerticalSpace(2)
        // The unit text comes from a string resource, so it can follow the app's localisation.
        Text(
            text = stringResource(Resources.str.kmh),
            style = Resources.style.titleStyle.copy(
                color = Resources.color.blurple,
                fontSize = 16.sp
            )
        )
        VerticalSpace(36)
        // roundToInt rounds to the nearest whole number: 60 km/h gives 60 × 0.621371 = 37.28,
        // shown as 37. A negative input such as "-10" gives -6.
        DistanceWithSuffix(
            distanceText = mph.roundToInt().toString(),
            suffixText = "MP/H"
        )
    }
}

@Composable
@Preview
fun MilesCeedoMeterDisplayPreview() {
    // With these values the panel shows 60 km/h above 37 MP/H.
    MilesCeedoMeterDisplay(
        label = "N",
        speedKmh = "60",
        distance = "15"
    )
}
