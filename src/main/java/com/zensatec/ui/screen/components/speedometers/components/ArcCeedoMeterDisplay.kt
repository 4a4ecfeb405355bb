/*
 * Draws a stateless speed readout in which every element uses the same red colour resource: an up
 * arrow, the caller's title, the speed, a km/h label, then a row pairing a camera icon with the
 * distance. Callers pass already formatted strings, so no number handling happens here, and the
 * preview shows the layout with sample values.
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
import androidx.compose.ui.graphics.ColorFilter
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
 * Every text parameter defaults to an empty string, so omitted values render as empty Text
 * elements that still keep the column order; speedStyle lets callers swap the speed font, while
 * its colour is always overridden to red.
 */
@Composable
fun ArcCeedoMeterDisplay(
    modifier: Modifier = Modifier,
    title: String = "",
    speed: String = "",
    speedStyle: TextStyle = Resources.style.speedometerSpeedStyle,
    distance: String = ""
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {

        // The arrow drawable is recoloured with a tint filter rather than keeping its own colours,
        // so it matches the red text below it.
        Image(
            painter = painterResource(Resources.drawable.arrowUp),
            contentDescription = "arrow up",
            colorFilter = ColorFilter.tint(color = Resources.color.ceedoArcRed)
        )

        //title
        Text(
            text = title,
            style = Resources.style.headlineStyle.copy(color = Resources.color.ceedoArcRed, fontSize = 18.sp)

        )

        //speed
        Text(
            text = speed,
            style = speedStyle.copy(color = Resources.color.ceedoArcRed)

        )

        //kmh
        Text(
            text = stringResource(Resources.str.kmh),
            style = Resources.style.titleStyle.copy(color = Resources.color.ceedoArcRed, fontSize = 16.sp)
        )

        // Separates the speed block from the distance row.
        VerticalSpace(30)

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // The Box centres the 16 dp camera icon on top of the background image, which keeps
            // its own size.
            Box(contentAlignment = Alignment.Center) {
                Image(
                    painter = painterResource(Resources.drawable.reportTypeBackground),
                    contentDescription = "background",
                )

                Image(
                    painter = painterResource(Resources.drawable.camera),
                    contentDescription = "background",
                    modifier = Modifier.size(16.dp)
                )
            }

            HorizontalSpace(6)

            // The suffix is the fixed literal "M" whatever the distance value is; callers supply
            // only the number text, as the preview's "15" shows.
            DistanceWithSuffix(
                distanceText = distance,
                suffixText = "M",
                suffixColor = Resources.color.ceedoArcRed
            )

        }
    }
}

@Preview(apiLevel = 30, showBackground = true)
@Composable
fun ArcCeedoMeterDisplayPreview() {
    // Leaves speedStyle at its default, so the preview shows the speed in the default speedometer
    // style.
    ArcCeedoMeterDisplay(
        title = "N",
        speed = "20",
        distance = "15",
    )
}
