/*
 * Draws a ring-shaped gauge that fills its available space. It has a pale 285° track, a gradient
 * fill over the same track whose sweep is value times 285°, and 21 grey tick marks inside the
 * ring. The fill's gradient starts at a point that moves with value, so the leading end of the
 * fill stays near the first gradient colour wherever it stops.
 */
package com.zensatec.cee.view.trip.SpeedoMeters

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun speedometerUnknown_2(value : Float) {
    val configuration = LocalConfiguration.current

    Canvas(modifier = Modifier.fillMaxSize()){

        // Angles follow drawArc's convention (0° at three o'clock, turning clockwise), so the
        // track runs from 127.7° to 412.7° and leaves a 75° gap centred at the bottom.
        val from = 127.7f
        val fullValue = 285f

        drawArc(
            color = Color(0xFFECEEFD),
            startAngle = from,
            sweepAngle = fullValue,
            useCenter = false,
            size = Size(
                width = size.width,
                height = size.height
            ),
            style = Stroke(
                width = 18.dp.toPx(),
                cap = StrokeCap.Round
            )
        )
        // Used below through (-sin, cos), angle plus 285·value equals the drawArc angle 145° +
        // 265°·value. For value 0.82 that is 362.3°, close to the fill's end at 127.7 + 233.7 =
        // 361.4°, so the gradient begins near the fill's tip.
        val angle = 55.0 - value * 20
        val angleRadian = Math.toRadians(angle + (285f * value))
        // 0.85 of half the height puts the start point inside the track's centre line, which lies
        // on the canvas bounds.
        val radius = size.height * 0.85 / 2

        // gradient starts at the point on the ring matching the current value
        val x = size.width / 2 + (-sin(angleRadian) * radius).toFloat()
        val y = size.height / 2 + (cos(angleRadian) * radius).toFloat()

        val middle = Offset(x,y)

        // The end point is in raw pixels and does not scale with the canvas; Mirror reflects the
        // colours beyond it.
        val gradient = Brush.linearGradient(
            listOf(Color(0xFFEA4E34), Color(0xFF495CE8)),
            start = middle,
            end = Offset(180f,730f),
            tileMode = TileMode.Mirror
        )

        // Uses the same start angle, box and stroke as the track so the fill lies exactly over it;
        // value 1 covers the whole track.
        drawArc(
            brush = gradient,
            startAngle = from,
            sweepAngle = fullValue * value,
            useCenter = false,
            size = Size(
                width = size.width,
                height = size.height
            ),
            style = Stroke(
                width = 18.dp.toPx(),
                cap = StrokeCap.Round
            )
        )

        for(i in 0 .. 40){

            // tick marks only on the upper half of the indices
            if (i > 19){
                // Each index step is 90/7 ≈ 12.86°. i = 20 gives 142.1° and i = 40 gives 399.3°
                // (39.3°), so the ticks span about 257° inside the track's 285°.
                val angleShiftFactor = 90f / 7f

                // Each tick runs radially from 0.93 to 0.975 of 0.42·width from the centre, inside
                // the track. The radii use the width only, so on a non-square canvas the ticks
                // stay on a circle while the track becomes an oval.
                drawLine(
                    color = Color(0xFFC6C6C6),
                    start = Offset(
                        x = center.x + (cos(Math.toRadians(((i * angleShiftFactor) - 115f).toDouble()))).toFloat() * 0.93f * size.width * 0.42f,
                        y = center.y + (sin(Math.toRadians(((i * angleShiftFactor) - 115f).toDouble()))).toFloat() * 0.93f * size.width * 0.42f
                    ),
                    end = Offset(
                        x = center.x + (cos(Math.toRadians(((i * angleShiftFactor) - 115f).toDouble()))).toFloat() * (0.42f * size.width - 0.05f * 0.42f * size.width / 2f),
                        y = center.y + (sin(Math.toRadians(((i * angleShiftFactor) - 115f).toDouble()))).toFloat() * (0.42f * size.width - 0.05f * 0.42f * size.width / 2f)
                    ),
                    strokeWidth = 3f
                )
            }
        }
    }
}
@Composable
@Preview
fun speedometerUnknown_2Preview() {
    speedometerUnknown_2(0.82f)
}
