/*
 * Draws a heading gauge: a thin background arc with 61 light ticks, then a thicker blue arc and
 * blue ticks whose extent grows with the heading, with a text display centered on top. The heading
 * is clamped to 0..360 and turned into a fraction. That fraction drives both the foreground sweep
 * and the number of foreground ticks, and each value is recomputed only when its input changes.
 * Both tick loops use the same angle, length and radius formulas, so foreground ticks land exactly
 * on background ones.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.speedometers.components.NormalCeedoMeterDisplay
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun AdvanceCeedoMeterView(
    heading: Int,
    compassText: String,
    distanceText: String
) {
    val configuration = LocalConfiguration.current
    // Clamping keeps the arc from overshooting, but the label below still shows the unclamped
    // heading.
    val adjustedSpeed = remember(heading) {
        heading.coerceIn(0, 360)
    }
    val angle = remember(adjustedSpeed) {
        adjustedSpeed / 360f
    }
    // Full scale is 342 * 0.79 = 270.18 degrees, matching the background sweep, so heading 340
    // gives a fraction of about 0.944 and a sweep of about 255 degrees.
    val speedoSweep = remember(angle) {
        angle * 342 * 0.79f
    }
    // Highest foreground tick index. Heading 0 gives 23, so the range 24..23 is empty; 360 gives
    // 84, the last tick; 340 gives 57 + 23 = 80.
    val ticks = remember(angle) {
        (61 * angle).toInt() + 23
    }
    // The side is the screen width capped at 400 dp, minus 60 dp; a 360 dp wide screen gives 300
    // dp.
    val canvasSize =
        (400f.coerceAtMost(configuration.screenWidthDp.toFloat()) - 60).dp
    Box(
        modifier = Modifier
            .size(canvasSize)
            .padding(Resources.dimens.extraExtraLargePadding.dp),
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // Compose measures angles clockwise from the positive x axis, so the arc starts at the
            // lower left.
            val startAngle = 135f
            val bgSweep = 342 * 0.79f
            val radius = size.width  * 0.45f
            // Ticks end at 97.5% of the radius; major ticks start at 85% and minor ticks at 93%,
            // so majors are longer.
            val trackRadius = radius - 0.05f * radius / 2
            val centerPointTickCenter = this.center
            //PART ONE (Background)
            drawArc(
                color = Color(0xFFECEEFD),
                startAngle = startAngle,
                sweepAngle = bgSweep,
                useCenter = false,
                style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Round)
            )
            for (index in 0..84) {
                // Index 24 lands at about 136.7 degrees and index 84 at about 403.3 degrees
                // (43.3), spanning roughly the same 270 degrees as the arc.
                if(index > 23) {
                    // Degrees to radians, ticks spaced 400/90 degrees apart
                    val angleRad = ((4.4444447f * index - 330f) * 0.017453292519943295).toFloat()
                    // Every sixth index (24, 30, ..., 84) is a major tick.
                    val tickHeight = if (index % 6 == 0) radius * 0.85f else radius * 0.93f
                    val tickStart = Offset(
                        x = centerPointTickCenter.x + cos(angleRad) * tickHeight,
                        y = centerPointTickCenter.y + sin(angleRad) * tickHeight
                    )
                    val tickEnd = Offset(
                        x = centerPointTickCenter.x + cos(angleRad) * trackRadius,
                        y = centerPointTickCenter.y + sin(angleRad) * trackRadius
                    )
                    this.drawLine(
                        color = Color(0xFFEDEEFD),
                        start = tickStart,
                        end = tickEnd,
                        strokeWidth = 4.0f
                    )
                }
            }
            //Part two (FOREGROUND)

            //Arc 2
            drawArc(
                color = Color(0xFF495CE8),
                startAngle = startAngle,
                sweepAngle = speedoSweep,
                useCenter = false,
                style = Stroke(width = 14.dp.toPx(), cap = StrokeCap.Round)
            )

            //Ticks 2
            for (index in 0..84) {
                // The geometry is the same as the background loop; only the index range and color
                // differ.
                if(index in 24  .. ticks) {
                    val angleRad = ((index * 4.4444447f - 330f) * 0.017453292519943295).toFloat()
                    val tickHeight = if (index % 6 == 0) radius * 0.85f else radius * 0.93f
                    val tickStart = Offset(
                        x = centerPointTickCenter.x + cos(angleRad) * tickHeight,
                        y = centerPointTickCenter.y + sin(angleRad) * tickHeight
                    )
                    val tickEnd = Offset(
                        x = centerPointTickCenter.x + cos(angleRad) * trackRadius,
                        y = centerPointTickCenter.y + sin(angleRad) * trackRadius
                    )
                    this.drawLine(
                        color = Color(0xFF495CE8),
                        start = tickStart,
                        end = tickEnd,
                        strokeWidth = 4.0f
                    )
                }
            }
        }
        // Centered in the Box and pushed down by top padding, so it sits over the lower part of
        // the gauge.
        NormalCeedoMeterDisplay(
            modifier = Modifier.padding(top = Resources.dimens.gigaPadding.dp),
            speed = compassText,
            label = heading.toString(),
            distance = distanceText
        )
    }
}

@Preview
@Composable
fun AdvanceCeedoMeterViewPreview() {
    // Heading 340 gives a near-full sweep with foreground ticks 24..80.
    AdvanceCeedoMeterView(340, "N", "15")
}
