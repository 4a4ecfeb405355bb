/*
 * Draws a circular gauge on a full-size Canvas: a pale background track, a blue progress arc whose
 * sweep scales with value, a thin translucent line over that arc, a white knob at the arc's end
 * and a faint full-circle outline. value is used as a fraction, giving 285 degrees of sweep at 1.
 */
package com.zensatec.cee.view.trip.SpeedoMeters

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun speedometerUnknown(value: Float) {
    val configuration = LocalConfiguration.current
    val number = remember { mutableStateOf("") }

    Canvas(modifier = Modifier.fillMaxSize()) {
        // Compose arc angles start at three o'clock and run clockwise, so 127.7 puts the gauge's
        // zero at the lower left.
        var start = 127.7F
        drawArc(
            color = Color(0xFFECEEFD),
            startAngle = start,
            sweepAngle = 284.4F,
            useCenter = false,
            topLeft = Offset(this.size.width.times(.075f), this.size.width.times(.075f)),
            size = this.size * .85f,
            style = Stroke(width = 20.dp.toPx(), cap = StrokeCap.Round)

        )
        // Sweep grows linearly with value: 0.5 gives 142.5 degrees, ending near the top at about
        // 270.
        drawArc(
            color = Color(0xFF495CE8),
            startAngle = start,
            sweepAngle = 285f * value,
            useCenter = false,
            topLeft = Offset(this.size.width.times(.075f), this.size.width.times(.075f)),
            size = this.size * .85f,
            style = Stroke(width = 20.dp.toPx(), cap = StrokeCap.Round)

        )
        drawArc(
            color = Color(0x34ECEEFD),
            startAngle = start,
            sweepAngle = 285f * value,
            useCenter = false,
            topLeft = Offset(this.size.width.times(.075f), this.size.width.times(.075f)),
            size = this.size * .85f,
            style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round)

        )
        // Knob position at the end of the progress arc
        val angle = 285f * value + 37.0
        // A radius of 0.424 of the height matches the 0.85-scaled arc oval, so on a square canvas
        // the knob sits on the track's centre line.
        var radius = this.size.height * 0.848 / 2

        // The angle is measured clockwise from straight down, so the sine is negated for x. At
        // value 0 the angle is 37 degrees, giving x = centre − 0.60r and y = centre + 0.80r, the
        // same lower-left point where the arc starts.
        val x = -(sin(Math.toRadians(angle)) * radius).toFloat() + (this.size.width / 2)
        val y = (radius * cos(Math.toRadians(angle))).toFloat() + (this.size.height / 2)

        // A radius of 10 is in raw pixels, not dp, so the knob does not scale with screen density.
        drawCircle(
            color = Color.White,
            radius = 10F,
            center = Offset(x, y)
        )

        // A 360-degree sweep over the whole canvas, with no topLeft, draws a closed 1dp outline
        // around the gauge.
        drawArc(
            color = Color(0x0D000000),
            startAngle = 127F,
            sweepAngle = 360F,
            useCenter = false,
            size = Size(
                this.size.width,
                this.size.height
            ),
            style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Round)

        )

    }


}

@Preview(showBackground = true)
@Composable
fun speedometerUnknownPreview() {
    // 0.99 previews an almost full arc.
    speedometerUnknown(0.99f)
}
