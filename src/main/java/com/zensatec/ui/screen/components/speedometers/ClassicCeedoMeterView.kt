/*
 * Draws a dial gauge with Compose: an arc of blue tick marks, a needle that points according to
 * the azimut value, and a hub, all sized from the screen width. The azimut is clamped and turned
 * into a canvas angle through a chain of remembered values, which the Canvas block then reads. The
 * captions go to ClockCeedoMeterDisplay, which the Box centers over the drawing.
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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.speedometers.components.ClockCeedoMeterDisplay
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

/**
 * The needle uses a clamped azimut, while the centered display shows the raw number as text.
 */
@Composable
fun ClassicCeedoMeterView(
    azimut: Int,
    compassText: String,
    distanceText: String,
) {
    val configuration = LocalConfiguration.current
    // Clamping to 0..360 keeps the needle on the tick arc; each remember is keyed on the previous
    // value, so the chain recomputes only when azimut changes.
    val angle = remember(azimut) { min(360, max(0, azimut)) }
    val angleFraction = remember(angle) { angle / 360f }
    // Maps 0..360 onto canvas degrees 127..414, turning clockwise because y points down; azimut
    // 100 gives 127 + 0.278 * 287 ≈ 206.7°.
    val colorAngle = remember(angleFraction) { 127F + angleFraction * 287F }
    Box(
        modifier = Modifier
            .size(
                (min(400f, configuration.screenWidthDp.toFloat()) - 60).dp
            )
            .padding(Resources.dimens.extraExtraLargePadding.dp),
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val radius = this.size.width * 0.5f

            // Tick marks along the dial, longer on every fifth step
            for (tick in 0..80) {
                // Only ticks 20..80 are drawn: 61 marks spaced 4.8° apart, from -234° (126°) to
                // 54°, which matches the needle's sweep.
                if (tick > 19) {
                    val tickAngle = ((4.8f * tick - 330f) * (PI / 180)).toFloat()
                    // Ticks that are multiples of five start at 0.85 of the radius instead of
                    // 0.93, which makes them longer.
                    val tickStartRadius = (if (tick % 5 == 0) 0.85f else 0.93f) * radius
                    val tickStart = Offset(
                        x = cos(tickAngle) * tickStartRadius + center.x,
                        y = tickStartRadius * sin(tickAngle) + center.y
                    )
                    // Every tick ends at 0.975 of the radius, just inside the canvas edge.
                    val tickEndRadius = radius - 0.05f * radius / 2
                    val tickEnd = Offset(
                        x = cos(tickAngle) * tickEndRadius + center.x,
                        y = tickEndRadius * sin(tickAngle) + center.y
                    )
                    drawLine(
                        color = Color(0xFF495CE8),
                        start = tickStart,
                        end = tickEnd,
                        strokeWidth = 4f
                    )
                }
            }

            drawCircle(
                color = Color(0xFF495CE8),
                radius = radius * 0.075f,
                center = center
            )
            val needleLength = 0.7f * radius
            // The needle is drawn after the blue hub and before the white cap, so the cap hides
            // its root.
            drawLine(
                color = Color(0xFF495CE8),
                start = center,
                end = Offset(
                    x = cos(
                        Math.toRadians(colorAngle.toDouble())
                    ).toFloat() * needleLength + center.x,
                    y = needleLength * sin(
                        Math.toRadians(colorAngle.toDouble())
                    ).toFloat() + center.y
                ),
                strokeWidth = 4.dp.toPx(),
                cap = StrokeCap.Round
            )
            drawCircle(
                color = Color.White,
                radius = radius * 0.045f,
                center = center
            )
        }
        // It comes after the Canvas in the Box, so it is drawn on top of the dial.
        ClockCeedoMeterDisplay(
            title = compassText,
            speed = azimut.toString(),
            distance = distanceText
        )
    }
}

@Preview
@Composable
fun ClassicCeedoMeterViewPreview() {
    ClassicCeedoMeterView(100, "N", "15")
}
