/*
 * Draws an arc gauge for an integer angle and lays a text readout over it. The input is clamped to
 * 0..360 and scaled onto a 260 degree track. That scaled sweep drives both the filled arc and a
 * white thumb, which must use the same start and scale so the thumb lands on the end of the filled
 * arc. The preview renders the gauge with fixed sample values.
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
import androidx.compose.ui.geometry.Size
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
fun ProCeedoMeterView(
    ProCeedoAngle: Int,
    degree: String,
    compassText: String,
    distanceText: String,
) {

    val configuration = LocalConfiguration.current
    // Read only to cap the gauge size on narrow screens.
    val screenWidthDp = configuration.screenWidthDp.toFloat()

    // Clamping keeps the sweep inside the 260 degree track, and remember recomputes only when the
    // input changes.
    val speed = remember(ProCeedoAngle) { ProCeedoAngle.coerceIn(0, 360) }
    // Maps 0..360 onto the track: 140 gives 140 / 360 * 260, about 101.1 degrees, and 360 fills
    // the whole track.
    val speedAngle = remember(speed) { speed / 360f * 260f }

    // The side is the smaller of 400 and the screen width, minus 60 dp, so a 360 dp wide screen
    // gives 300 dp. The box is square, so the full-canvas arcs below stay circular.
    Box(
        modifier = Modifier
            .size(400f.coerceAtMost(screenWidthDp).minus(60f).dp)
            .padding(Resources.dimens.extraExtraLargePadding.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Each arc fills the whole canvas, so its radius is half the canvas side, the same radius
        // the thumb uses. The thin circle at 0.6 of the height therefore rings outside the track.
        Canvas(
            modifier = Modifier.fillMaxSize(),
        ) {
            // draw circle with radius on 60% of the canvas height
            drawCircle(
                color = Color(0xFFEBEBEB),
                radius = this.size.height * 0.6f,
                style = Stroke(
                    width = 1.dp.toPx(),
                )
            )

            // draw background arc
            drawArc(
                color= Color(0xFFF5F5F5),
                startAngle = 140f, // Starting angle
                sweepAngle = 260f, // Sweep angle
                useCenter = false,
                size = Size(this.size.width, this.size.height),
                style = Stroke(
                    width = 22.dp.toPx(),
                    cap = StrokeCap.Round,
                ),
            )

            // draw speed arc
            drawArc(
                color= Color(0xFF495CE8),
                startAngle = 140f, // Starting angle
                sweepAngle = speedAngle, // Sweep angle
                useCenter = false,
                size = Size(this.size.width, this.size.height),
                style = Stroke(
                    width = 22.dp.toPx(),
                    cap = StrokeCap.Round,
                ),
            )

            // draw outer border of the speed arc
            drawArc(
                color= Color(0x32ECEEFD),
                startAngle = 140f, // Starting angle
                sweepAngle = speedAngle, // Sweep angle
                useCenter = false,
                size = Size(this.size.width, this.size.height),
                style = Stroke(
                    width = 1.dp.toPx(),
                    cap = StrokeCap.Round,
                ),
            )

            // Draw round thumb at the end of the sweep angle
            val centerX = this.size.width / 2
            val centerY = this.size.height / 2

            // Fifty degrees in this sin/cos frame is the same point as 140 in drawArc's frame,
            // because -sin(a) equals cos(a + 90) and cos(a) equals sin(a + 90).
            val startAngle = 50f
            // Same scaling as speedAngle, kept as a Double for Math.toRadians.
            val sweepAngle = speed / 360f * 260.0 // Calculate based on speed

            val angleRad = Math.toRadians(startAngle + sweepAngle) // Position for the thumb

            val radius = this.size.height / 2

            // With the preview value 140, a is about 151.1 degrees, so sin is 0.483 and cos is
            // -0.876. The thumb then sits at cx - 0.483r, cy - 0.876r, on the upper left of the
            // track.
            val thumbX = centerX - (sin(angleRad) * radius).toFloat() // Negative for left side
            val thumbY = centerY + (cos(angleRad) * radius).toFloat()

            drawCircle(
                color = Color.White,
                radius = 10f,
                center = Offset(thumbX, thumbY),
            )
        }

        // The label gets the raw input, not the clamped value, while compassText is passed as
        // speed.
        NormalCeedoMeterDisplay(
            modifier = Modifier.padding(top = Resources.dimens.gigaPadding.dp),
            distance = distanceText,
            degreeText = degree,
            label = ProCeedoAngle.toString(),
            speed = compassText,
        )
    }
}

@Preview(showBackground = false)

@Composable
fun ProCeedoMeterViewPreview() {
    Box(
        modifier = Modifier.fillMaxSize()
            .background(Resources.color.white)
            .padding(top = Resources.dimens.extraExtraLargePadding.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        // 140 fills about 101 of the 260 degrees.
        ProCeedoMeterView(ProCeedoAngle = 140, degree = "315", compassText = "N", distanceText = "15")
    }
}
