/*
 * Draws a circular gauge filling its parent: a ring of dots shaded from blue to red, a pale 285°
 * background track, and a thicker arc sweeping 285° times progress. The arc uses a red-to-blue
 * linear gradient whose start point follows the progress end around the circle, so its colouring
 * shifts as it grows.
 */
package com.zensatec.cee.view.trip.SpeedoMeters

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun speedometerUnknown_1 (progress : Float){
    Canvas(Modifier.fillMaxSize()) {
        val radius = size.width * 0.5f
        ///dots inside
        for (counter in 0..62) {
            // Dots are 6.545° apart, and only counters 19 to 62 are drawn, covering about -230.6°
            // to 50.8°, roughly the track's span.
            val angleValue = Math.toRadians(6.545 * counter - 355f).toFloat()
            if(counter >= 19) {
                // Dots sit at 97.5% of half the width, outside the track, whose radius is 85% of
                // it.
                val stroke = radius - radius * 0.05f / 2
                val x = stroke * cos(angleValue) + size.center.x
                val y = stroke * sin(angleValue) + size.center.y
                // dot colour shifts linearly from the first colour stop towards the second
                val index = counter - 19
                drawCircle(color = Color((73 + 3.744 * index).toInt(), (92 - 0.325 * index).toInt(), (232 - index * 4.186).toInt()), radius = 5f, center = Offset(x, y))
            }
        }
        val gradient = Brush.linearGradient(colors = listOf(
            Color(0xFFECEEFD),
            Color(0xFFECEEFD),
        ))
        drawArc(
            brush = gradient,
            startAngle = 127.7f,
            sweepAngle = 285f,
            useCenter = false,
            topLeft = Offset(size.width*0.075f , size.width*0.075f ),
            size = size * 0.85f,
            style = Stroke( width = 6.dp.toPx(), cap = StrokeCap.Round)
        )
        val maxSweep = 285f
        // Degrees measured from straight below the centre, turning through the left. Progress 0.22
        // gives 265 × 0.22 + 55 ≈ 113.3.
        val gradientAngle = maxSweep * progress + (55.0 - progress * 20)
        val gradientRadius = size.height * 0.85 / 2
        val offsetFirstGradient = Offset(
            -(sin(Math.toRadians(gradientAngle)) * gradientRadius).toFloat() + (size.width/2),
            (gradientRadius * cos(Math.toRadians(gradientAngle))).toFloat() + (size.height/2)
        )
        // Fixed pixel coordinates that do not scale with the canvas. Mirror reflects the gradient
        // beyond the two points.
        val offsetSecondGradient = Offset(180f, 690f)
        val brush = Brush.linearGradient(colors = listOf(
            Color(0xFFEA4E34),
            Color(0xFF495CE8),
        ), start = offsetFirstGradient, end = offsetSecondGradient, tileMode = TileMode.Mirror)


        // Drawn after the track so it paints over it.
        drawArc(
            brush = brush,
            startAngle = 127.7f,
            sweepAngle = maxSweep * progress,
            useCenter = false,
            topLeft = Offset(size.width*0.075f , size.width*0.075f ),
            size = size * 0.85f,
            style = Stroke( width = 14.dp.toPx(), cap = StrokeCap.Round)
        )
    }
}

@Preview
@Composable
fun speedometerUnknown_1Preview() {

    Box(modifier = Modifier.size(300.dp),  ) {
        speedometerUnknown_1(0.22f)
    }

}
