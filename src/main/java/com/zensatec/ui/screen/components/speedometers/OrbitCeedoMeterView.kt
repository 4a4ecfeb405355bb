/*
 * Draws a heading gauge: a ring of dot markers on a Compose Canvas, with the first markers filled
 * in blue in proportion to the heading and a text readout centred over the ring. The heading is
 * clamped, turned into the index of the last lit marker, and that index limits a second drawing
 * pass that repaints markers over the grey track. The gauge size follows the screen width.
 */
package com.zensatec.ui.screen.components.speedometers

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.zensatec.ui.R
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.speedometers.components.NormalCeedoMeterDisplay
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

@Composable
fun OrbitCeedoMeterView(
    heading: Int,
    degree: String,
    compassText: String,
    distanceText: String
) {
    val configuration = LocalConfiguration.current
    val safeHeading = remember(heading) { heading.coerceIn(0, 360) }
    // Index of the last highlighted marker; markers start at index 15
    val ceedoMeterActivation = remember(heading, safeHeading) {
        // Headings 1 to 8 would otherwise give 14 (8/360*41 = 0.91, truncated to 0), lighting
        // nothing, so they are pinned to 15 to show the first marker. Heading 0 gives 14, so the
        // range 15..14 is empty and nothing is lit; 360 gives 55 and lights every marker.
        if (heading in 1..8) {
            15
        } else {
            ((safeHeading / 360f) * 41).toInt() + 14
        }
    }
    // Scale relative to screen width, capped at 400dp
    val screenWidth = configuration.screenWidthDp.toFloat()
    // For example, a 360dp-wide screen gives 300dp, and any screen 400dp or wider gives 340dp.
    val meterSize = min(400f, screenWidth) - 60f
    Box(
        modifier = Modifier
            .size(meterSize.dp)
            .padding(all = Resources.dimens.extraExtraLargePadding.dp),
        contentAlignment = Alignment.Center,
    ) {
        Canvas(
            modifier = Modifier
                .fillMaxSize()
        ) {
            val radius = size.width * .5f
            val sampledCount = 55
            // With this offset, marker 15 sits at -227.14° (lower left) and marker 55 at 47.14°
            // (lower right). The 41 markers therefore sweep about 274° clockwise over the top and
            // leave the bottom open. Canvas angles grow clockwise because y points down.
            val startAngle = -330f

            // Draw track markers
            for (i in 0..sampledCount) {
                // Indices 0 to 14 are skipped, which leaves the 41 markers 15 to 55.
                if (i <= 14) continue
                val angle =
                    ((i * 6.857143f + startAngle) * (PI / 180)).toFloat()
                // angle2 is only 0.04 of a step (about 0.27°) past angle, so each line is almost
                // zero-length and the round cap draws it as a dot whose diameter is the stroke
                // width.
                val angle2 =
                    ((6.857143f * (i + .04) + startAngle) * (PI / 180)).toFloat()
                // Every fifth index (15, 20, ... 55) is drawn as a larger dot.
                val isHighlighted = i % 5 == 0
                drawLine(
                    color = Color(0xFFCBCBCB),
                    start = Offset(
                        x = size.center.x + radius * .98f * cos(angle),
                        y = size.center.y + radius * .98f * sin(angle),
                    ),
                    end = Offset(
                        x = size.center.x + radius * .98f * cos(angle2),
                        y = size.center.y + radius * .98f * sin(angle2),
                    ),
                    strokeWidth = if (isHighlighted) 30f else 12f,
                    cap = StrokeCap.Round,
                )
            }

            // Draw active markers
            for (i in 0..sampledCount) {
                // The geometry matches the track pass, and drawing after it puts the blue dots on
                // top of the grey ones. For heading 30 the activation index is 17, so markers 15,
                // 16 and 17 are lit.
                if (i !in 15..ceedoMeterActivation) continue
                val angle =
                    ((i * 6.857143f + startAngle) * (PI / 180)).toFloat()
                val angle2 =
                    ((6.857143f * (i + .04) + startAngle) * (PI / 180)).toFloat()
                val isHighlighted = i % 5 == 0
                drawLine(
                    color = Color(0xFF495CE8),
                    start = Offset(
                        x = size.center.x + radius * .98f * cos(angle),
                        y = size.center.y + radius * .98f * sin(angle),
                    ),
                    end = Offset(
                        x = size.center.x + radius * .98f * cos(angle2),
                        y = size.center.y + radius * .98f * sin(angle2),
                    ),
                    strokeWidth = if (isHighlighted) 30f else 12f,
                    cap = StrokeCap.Round,
                )
            }
        }
        // This comes after the Canvas in the Box, so it draws above the markers. Its label shows
        // the raw heading, not the clamped value.
        NormalCeedoMeterDisplay(
            modifier = Modifier
                .padding(top = Resources.dimens.gigaPadding.dp),
            speed = compassText,
            degreeText = degree,
            label = heading.toString(),
            labelStyle = Resources.style.speedometerSpeedStyle.copy(
                fontFamily = FontFamily(Font(R.font.off_bit_trial_bold)),
            ),
            distance = distanceText,
        )
    }
}

@Composable
@PreviewLightDark
@Preview(
    name = "Dark",
    showBackground = true,
    showSystemUi = true,
    widthDp = 1108,
    heightDp = 497,
)
fun OrbitCeedoMeterViewPreview() {
    // Heading 30 lights three markers here.
    OrbitCeedoMeterView(
        heading = 30,
        degree = "315",
        compassText = "N",
        distanceText = "15"
    )
}
