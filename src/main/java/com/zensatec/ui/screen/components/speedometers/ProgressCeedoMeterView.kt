/*
 * Draws a heading gauge. A heading is clamped to 0..360 and mapped onto a 262° dial that is open
 * at the bottom. The heading shows both as the filled part of a nine-dash track and as a needle at
 * the same angle. The Canvas paints in layers: track, fill, tick marks, needle and hub. The text
 * display sits on top of it in the same Box. drawSegmentedArc splits both the track and the fill
 * into dashes, and the private constants set the dial's geometry and colours.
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
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.speedometers.components.ClockCeedoMeterDisplay
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun ProgressCeedoMeterView(heading: Int, compassText: String, distanceText: String) {
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val boundedHeading = remember(heading) { heading.coerceIn(0, 360) }
    // Needle angle in Compose degrees, measured clockwise from 3 o'clock. For example, heading 250
    // gives 140 + 250/360 × 262 ≈ 321.9°, which is exactly where the fill arc ends.
    val startAngle = remember(boundedHeading) { START_ANGLE + boundedHeading.toFloat() / MAX_DEGREES * ABS_SWEEP_ANGLE }
    // The gauge is capped at 400dp and is then 60dp narrower than that or the screen. A 360dp
    // screen gives 300dp, and any screen of 400dp or more gives 340dp.
    val totalWidth = (400f.coerceAtMost(screenWidth.toFloat()) - 60).dp

    Box(modifier = Modifier
        .size(totalWidth)
        .padding(Resources.dimens.extraExtraLargePadding.dp),
        contentAlignment = Alignment.Center
    ) {
        Canvas(Modifier.fillMaxSize()) {
            // With nine dashes and eight 4° gaps filling 262°, each dash is (262 − 32) / 9 ≈
            // 25.56°.
            val dashLength = (ABS_SWEEP_ANGLE - (SEGMENT_COUNT - 1) * SEGMENT_SPACING) / SEGMENT_COUNT
            val brokenProgress = boundedHeading.toFloat() / MAX_DEGREES * ABS_SWEEP_ANGLE

            // Draw the broken background ellipse
            drawSegmentedArc(
                START_ANGLE,
                dashLength,
                SEGMENT_SPACING,
                TRACK_COLOR,
                ABS_SWEEP_ANGLE
            )
            // The fill is drawn after the track so it covers the track, using the same dash
            // pattern so the dashes line up.
            drawSegmentedArc(
                START_ANGLE,
                dashLength,
                SEGMENT_SPACING,
                FILL_COLOR,
                brokenProgress
            )

            val radius = size.width * 0.44f // Scale radius for dynamic layout

            // Draw tick marks around the dial
            for (i in 0..70) {
                if (i <= 20) {
                    // Ticks up to 20 would fall in the gap below the arc
                    continue
                }
                val outerRadius = 0.99f * radius
                // Each step is 360/68 ≈ 5.29°. Index 21 lands at about 141.2° and index 70 at
                // about 40.6°, so the 50 ticks that get drawn span the arc from 140° to 42°.
                val angle = (360f / 68) * i - 330f
                val radian = (angle * (PI / 180)).toFloat()

                val outerCircumCoordinate = Offset(
                    cos(radian) * outerRadius + size.center.x,
                    outerRadius * sin(radian) + size.center.y
                )
                // The tick runs from 0.99 to 0.975 of the radius. For a 300px canvas the radius is
                // 132px, so a tick runs from about 130.7px in to 128.7px.
                val innerRadius = radius - INDICATOR_LENGTH_MULTIPLIER * radius / 2
                val innerCircumCoordinate = Offset(
                    cos(radian) * innerRadius + size.center.x,
                    innerRadius * sin(radian) + size.center.y
                )

                drawLine(
                    color = TRACK_COLOR,
                    start = outerCircumCoordinate,
                    end = innerCircumCoordinate,
                    strokeWidth = 4f
                )
            }

            // Draw the needle
            drawCircle(
                color = FILL_COLOR,
                radius = radius * 0.075f,
                center = size.center
            )
            val needleLength = 0.75f * radius
            drawLine(
                color = FILL_COLOR,
                start = size.center,
                end = Offset(
                    x = cos(Math.toRadians(startAngle.toDouble())).toFloat() * needleLength + size.center.x,
                    y = needleLength * sin(Math.toRadians(startAngle.toDouble())).toFloat() + size.center.y
                ),
                strokeWidth = 6.dp.toPx(),
                cap = StrokeCap.Round
            )
            // This is drawn after the larger hub in the fill colour, so it leaves a white dot in
            // the centre of the needle's base.
            drawCircle(
                color = Color.White,
                radius = radius * 0.055f,
                center = size.center
            )
        }

        // The Box stacks this text over the Canvas. It shows the heading as passed in, not the
        // clamped value.
        ClockCeedoMeterDisplay(
            title = compassText,
            speed = heading.toString(),
            distance = distanceText
        )
    }
}

private fun DrawScope.drawSegmentedArc(
    startAngle: Float,
    dashLength: Float,
    dashSpacing: Float,
    color: Color,
    progress: Float

) {
    var angle = startAngle
    val dashMaxAngle = startAngle + progress
    while (angle < dashMaxAngle) {
        // The last dash is cut short at the end of the progress angle. A heading of 250 ends at
        // 321.9°, so the seventh dash, which starts at 317.3°, gets only about 4.6°.
        val remainingAngle = dashMaxAngle - angle
        val currentDashLength = minOf(dashLength, remainingAngle)
        if (currentDashLength > 0) {
            drawArc(
                color = color,
                startAngle = angle,
                sweepAngle = 1f,
                useCenter = false,
                style = Stroke(width = 16.dp.toPx())
            )
        }
        drawArc(
            color = color,
            startAngle = angle,
            sweepAngle = currentDashLength,
            useCenter = false,
            style = Stroke(width = 16.dp.toPx())
        )
        // The angle advances by a full dash and gap even after a short dash. This pushes it past
        // the end and ends the loop. A progress end that falls inside a gap therefore draws
        // nothing more.
        angle += dashLength + dashSpacing
    }
}


private const val SEGMENT_COUNT = 9
private const val SEGMENT_SPACING = 4f // Space between segments
private const val START_ANGLE = 140f
private const val MAX_DEGREES = 360f
/**
 * Starting at 140°, the dial ends at 402° (42°), which leaves a 98° opening at the bottom.
 */
private const val ABS_SWEEP_ANGLE = 262f
private val TRACK_COLOR = Color(0xFFEDEEFD)
private val FILL_COLOR = Color(0xFF495CE8)
private const val INDICATOR_LENGTH_MULTIPLIER = 0.05f

@Preview(showBackground = true)
@Composable
fun ProgressCeedoMeterViewPreview() {
    ProgressCeedoMeterView(250, "N", "15")
}
