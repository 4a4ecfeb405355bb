/*
 * Draws a circular gauge whose arc of ticks fills in with the given angle, and places a text
 * readout over its centre. The composable clamps the angle, turns it into the index of the last
 * highlighted tick, then paints the outer ring, the full grey scale and the highlighted ticks in
 * that order, so each layer covers the one before it. The text values are passed straight to
 * NormalCeedoMeterDisplay.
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
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.speedometers.components.NormalCeedoMeterDisplay
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

@Composable
fun MotionCeedoMeterView(
    angle: Int,
    degree: String,
    compassText: String,
    distanceText: String,
) {
    val configuration = LocalConfiguration.current
    // The width is capped at 400 and then reduced by 60 in the Box below, so the gauge is never
    // wider than 340dp.
    val maxSize = min(400f, configuration.screenWidthDp.toFloat())

    val angleAttached = remember(angle) { angle.coerceIn(0, 360) }
    val activeTickIndex: Int = remember(angle, angleAttached) {
        // The scale covers 45 steps from tick 16 up to tick 60, so 360 gives index 60 (every tick)
        // and 180 gives 37. Angles of 0 or below give 15, which highlights nothing. Angles 1 to 7
        // would also truncate to 15, so the whole range 1..8 is forced to 16 to light the first
        // tick.
        if (angle in 1..8) 16 else (15 + (angleAttached / 360f * 45).toInt())
    }

    Box(
        modifier = Modifier.size((maxSize - 60).dp).padding(Resources.dimens.extraExtraLargePadding.dp),
        contentAlignment = Alignment.Center
    ) {
        Canvas(Modifier.fillMaxSize()) {
            val radius = size.width * 0.5f
            val rThin = radius * 0.90f
            val pointerLength = radius * 0.05f

            drawCircle(
                color = Color(0xFFEDEEFD),
                radius = size.width * 0.52f,
                style = Stroke(width = 1.dp.toPx())
            )

            // Ticks 16..60 form the scale; the ones up to the active index are redrawn highlighted.
            for (i in 0..60) {
                if (i > 15) {
                    // Each tick is 360/57 ≈ 6.32° apart. Tick 16 sits at about -229° and tick 60
                    // at about 49°, so the arc runs clockwise over the top and leaves a gap at the
                    // bottom.
                    val angle = ((i * (360f / 57) - 330f) * (PI / 180)).toFloat()
                    val startX = size.center.x + rThin * cos(angle)
                    val startY = size.center.y + rThin * sin(angle)
                    // Ticks run from 0.90 to 0.975 of the radius, which keeps them inside the
                    // 0.52-width ring drawn above.
                    val endX = size.center.x + (radius - pointerLength / 2) * cos(angle)
                    val endY = size.center.y + (radius - pointerLength / 2) * sin(angle)

                    drawLine(
                        color = Color(0xFFEDEEFD),
                        start = Offset(startX, startY),
                        end = Offset(endX, endY),
                        strokeWidth = 14f,
                        cap = StrokeCap.Round
                    )
                }
            }

            // This loop must run after the grey pass, because later draws paint over earlier ones.
            for (i in 0..60) {
                if (i in 16..activeTickIndex) {
                    val angle = ((i * (360f / 57) - 330f) * (PI / 180)).toFloat()
                    val startX = size.center.x + rThin * cos(angle)
                    val startY = size.center.y + rThin * sin(angle)
                    val endX = size.center.x + (radius - pointerLength / 2) * cos(angle)
                    val endY = size.center.y + (radius - pointerLength / 2) * sin(angle)

                    drawLine(
                        color = Color(0xFF495CE8),
                        start = Offset(startX, startY),
                        end = Offset(endX, endY),
                        strokeWidth = 14f,
                        cap = StrokeCap.Round
                    )
                }
            }
        }

        NormalCeedoMeterDisplay(
            modifier = Modifier.padding(top = Resources.dimens.gigaPadding.dp),
            speed = compassText,
            degreeText = degree,
            label = angle.toString(),
            distance = distanceText
        )
    }
}

@Composable
fun MotionCeedoMeterViewPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Resources.color.white)
            .padding(top = Resources.dimens.extraExtraLargePadding.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        // An angle of 360 shows the fully highlighted scale.
        MotionCeedoMeterView(
            angle = 360,
            degree = "315",
            compassText = "N",
            distanceText = "15"
        )
    }
}
