/*
 * Draws a dial gauge on a Canvas whose needle is positioned by an integer heading, with a text
 * readout laid over it. The heading is clamped to 0..360 and mapped linearly onto a 260° clockwise
 * sweep, and the tick arc is laid out to cover nearly the same sweep. Layers are painted in order:
 * light background disc, ticks, blue hub, needle, white cap, then ClockCeedoMeterDisplay on top of
 * the canvas. A second composable renders the gauge with fixed values.
 */
package com.zensatec.ui.screen.components.speedometers

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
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
import androidx.compose.ui.unit.dp

import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.speedometers.components.ClockCeedoMeterDisplay

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun AnalogCeedoMeterView(
    heading: Int, compassText: String, distanceText: String
) {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Each remembered value in this chain is recomputed only when its input changes, and clamping
    // keeps the needle inside the dial arc.
    val clampedHeading = remember(heading) { heading.coerceIn(0, 360) }
    val clampedHeadingOffset = remember(clampedHeading) { clampedHeading / 360f }
    // Canvas angles grow clockwise from the positive x axis, so heading 0 maps to 140° (lower
    // left), 180 maps to 270° (straight up) and 360 maps to 400°, which is 40° (lower right).
    val needleAngle = remember(clampedHeadingOffset) { 140f + clampedHeadingOffset * 260f }

    Box(
        modifier = Modifier
            .size(
                (400f.coerceAtMost(screenWidthDp.toFloat()) - 60).dp
            )
            .padding(Resources.dimens.extraExtraLargePadding.dp),
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // Outer ring
            drawCircle(
                color = Color(0xFFF7F7F7),
                radius = size.width * 0.55f,
            )

            val ticks = 115
            val outerR = size.width * 0.5f
            val startDeg = -330f
            for (i in 0..ticks) {
                // Only indices 35..115 are drawn, 81 ticks in all: index 35 lands near 142° and
                // index 115 near 38°, a span of about 256° that roughly matches the needle's
                // sweep.
                if (i <= 34) continue

                // Every fifth index (17 ticks) is major: it starts further in, at 0.9 of the
                // radius instead of 0.95, and is thicker; stroke widths are raw pixels, not dp.
                val isMajor = i % 5 == 0
                val tickLen = if (isMajor) 0.9f * outerR else 0.95f * outerR
                val stroke = if (isMajor) 7f else 3f

                // Each tick step is about 3.2 degrees
                val deg = 3.202847f * i + startDeg
                val radAngle = (deg * (PI / 180)).toFloat()

                val start = Offset(
                    size.center.x + tickLen * cos(radAngle),
                    size.center.y + tickLen * sin(radAngle)
                )

                // Outer end of the tick
                val tickLenShort = outerR - (0.04f * outerR) / 2
                // Both tick kinds end at 0.98 of the radius, so only their inner ends differ.
                val end = Offset(
                    size.center.x + tickLenShort * cos(radAngle),
                    size.center.y + tickLenShort * sin(radAngle)
                )
                drawLine(
                    color = Color(0xFF495CE8),
                    start = start,
                    end = end,
                    strokeWidth = stroke
                )
            }

            // Center hub
            drawCircle(
                color = Color(0xFF495CE8),
                radius = outerR * 0.065f,
                center = size.center
            )

            // The needle runs from the centre to 0.75 of the radius at needleAngle; it is drawn
            // after the blue hub so that the white cap drawn next covers its base.
            drawLine(
                color = Color(0xFF495CE8),
                start = size.center,
                end = Offset(
                    size.center.x + (outerR * 0.75f) * cos(
                        Math.toRadians(
                            needleAngle.toDouble()
                        )
                    )
                        .toFloat(),
                    size.center.y + (outerR * 0.75f) * sin(
                        Math.toRadians(
                            needleAngle.toDouble()
                        )
                    )
                        .toFloat()
                ),
                strokeWidth = 6.dp.toPx(),
                cap = StrokeCap.Round
            )

            // White hub
            drawCircle(
                color = Color.White,
                radius = outerR * 0.035f,
                center = size.center
            )
        }

        // The heading is shown here as passed in, not clamped.
        ClockCeedoMeterDisplay(
            speed = heading.toString(),
            title = compassText,
            distance = distanceText
        )
    }
}

/**
 * Renders the gauge at heading 0, so the needle rests at the 140° start of its sweep.
 */
@Composable
fun AnalogCeedoMeterViewPreview() {
    Box(
        modifier = Modifier.fillMaxSize().background(Resources.color.white)
            .padding(top = Resources.dimens.extraExtraLargePadding.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        AnalogCeedoMeterView(heading = 0, compassText = "N", distanceText = "15")
    }
}
