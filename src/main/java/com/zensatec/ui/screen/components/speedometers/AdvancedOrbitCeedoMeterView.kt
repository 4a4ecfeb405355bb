/*
 * Draws a heading dial with Compose: a canvas of gradient tick marks, a pale background arc and a
 * gradient arc whose length grows with the heading, then a text readout below. The heading is
 * clamped to 0..360 and turned into a sweep angle. Both values are remembered, so they are
 * recomputed only when the input changes. The dial size comes from the screen width in dp, and a
 * preview renders the dial with an out-of-range heading.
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.speedometers.components.NormalCeedoMeterDisplay
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun AdvancedOrbitCeedoMeterView(heading: Int, compassText: String, distanceText: String) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.toFloat()
    // Caps the width at 400 dp and then takes off 60: a 360 dp screen gives 300 dp, and a 480 dp
    // screen gives 340 dp.
    val dialSize = minOf(400f, screenWidth) - 60
    // Out-of-range input is clamped, so 400 becomes 360 and -5 becomes 0.
    val coercedHeading = remember(heading) {
        val base = heading.coerceIn(0, 360)
        base
    }
    // Scales the heading onto the 284.4 degree track
    val sweep = remember(coercedHeading) {
        // The divide and multiply by 360 cancel out, leaving heading times 0.79. For example, 360
        // gives 284.4, which fills the background arc, and 180 gives 142.2.
        coercedHeading / 360f * 360 * 0.79f
    }

    Box(
        modifier = Modifier
            .size(dialSize.dp)
            .padding(Resources.dimens.extraExtraLargePadding.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Canvas(Modifier.fillMaxSize()) {
            // The arcs use the full canvas bounds, so their radius is half the width. This radius
            // is 0.6 of the width, which places the ticks outside the arcs.
            val radius = size.width * 0.60f

            // Tick marks: short segments along the circle between two close angles
            repeat(41) { index ->
                if (index > 10) {
                    // Only indexes 11 to 40 draw, giving 30 ticks spaced about 9.47 degrees apart.
                    val tickRadius = radius * 0.98f
                    // Index 11 gives about -225.8 degrees and index 40 about 48.9 degrees,
                    // converted to radians for cos and sin.
                    val angle = ((index * 9.473684f - 330f) * (PI / 180)).toFloat()
                    val start = Offset(
                        center.x + tickRadius * cos(angle),
                        center.y + tickRadius * sin(angle)
                    )
                    // The end angle is only 0.04 of a step past the start, about 0.38 degrees. The
                    // 10 px round cap is what makes each tick visible.
                    val endAngle = ((9.473684f * (index + 0.04) - 330f) * (PI / 180)).toFloat()
                    val end = Offset(
                        center.x + tickRadius * cos(endAngle),
                        center.y + tickRadius * sin(endAngle)
                    )
                    // The gradient runs straight up from 70% of the height to the top at 70% of
                    // the width, so tick colour depends on vertical position.
                    drawLine(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color(0xFFDB5161),
                                Color(0xFF9481FF),
                                Color(0xFF007AFF)
                            ),
                            start = Offset(size.width.times(0.7f), size.height.times(0.7f)),
                            end = Offset(size.width * 0.7f, 0f)
                        ),
                        start = start,
                        end = end,
                        strokeWidth = 10f,
                        cap = StrokeCap.Round
                    )
                }
            }

            // Light track colour shared by the unfilled background arc.
            val trackColor = Color(0xFFECEEFD)

            // Background arc
            drawArc(
                color = trackColor,
                startAngle = 127f,
                sweepAngle = 284.4f,
                useCenter = false,
                style = Stroke(width = 9.dp.toPx(), cap = StrokeCap.Round)
            )

            // Progress arc
            drawArc(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color(0xFF007AFF),
                        Color(0xFF9481FF),
                        Color(0xFFDB5161)
                    ),
                    start = Offset(size.width * 0.5f, size.height * 0.5f),
                    end = Offset(size.width * 0.5f, 0f)
                ),
                startAngle = 127f,
                sweepAngle = sweep,
                useCenter = false,
                style = Stroke(width = 15.dp.toPx(), cap = StrokeCap.Round)
            )
        }
    }

    // The label shows the raw heading rather than the clamped one, so an input of 400 reads "400".
    NormalCeedoMeterDisplay(
        modifier = Modifier.padding(top = Resources.dimens.gigaPadding.dp),
        speed = compassText,
        label = heading.toString(),
        distance = distanceText
    )
}

@Preview
@Composable
fun AdvancedOrbitCeedoMeterViewPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = Resources.dimens.extraExtraLargePadding.dp),
        contentAlignment = Alignment.TopCenter
    ) {

        // A heading of 400 tests clamping and draws a full 284.4 degree sweep.
        AdvancedOrbitCeedoMeterView(heading = 400, compassText = "N", distanceText = "15")
    }
}
