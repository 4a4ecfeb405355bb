/*
 * Draws a gauge for a degree value: a gradient arc whose length grows with the value, grey ticks
 * over the same span, and a text display laid over the centre. The value is clamped, turned into a
 * sweep angle and remembered per input. The canvas then reads that sweep each time it draws.
 */
package com.zensatec.ui.screen.components.speedometers

import android.content.res.Configuration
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
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun ColorsCeedoMeterView(
    valueDegree: Int,
    compassText: String,
    distanceText: String
) {
    val config = LocalConfiguration.current
    // Clamps the value to 0..360 so the sweep cannot pass the end of the ticks. For example, -10
    // becomes 0 and 400 becomes 360.
    val valueWithoutNorth = remember(valueDegree) {
        valueDegree.coerceIn(minimumValue = 0, maximumValue = 360)
    }
    // This reduces to value × 0.79. So 360 gives a 284.4 degree sweep and 120 gives 94.8 degrees.
    val valueSmooth = remember(valueWithoutNorth) {
        valueWithoutNorth / 360f * 360 * 0.79f
    }
    // The side is the smaller of 400 and the screen width in dp, minus 60. A 360 dp wide screen
    // gives 300 dp before padding.
    Box(
        modifier = Modifier
            .size((400f.coerceAtMost(config.screenWidthDp.toFloat()) - 60).dp)
            .padding(Resources.dimens.extraExtraLargePadding.dp),
        contentAlignment = Alignment.Center
    ) {
        // Compose measures arc angles clockwise from 3 o'clock, so starting at 127 degrees leaves
        // the gap at the bottom. The arc has no explicit size and fills the canvas, so the ticks,
        // drawn at 0.44 of the width, sit inside it.
        Canvas(modifier = Modifier
            .fillMaxSize(),
            onDraw = {
                val center = this.center
                val radius = size.width * 0.44f

                drawArc(
                    brush = Brush.linearGradient(
                        listOf(
                            Color(0xFF007AFF),
                            Color(0xFF9481FF),
                            Color(0xFFDF4859),
                        ), // Градиент для дуги
                        start = Offset(size.width * 0.5f,size.height * 0.5f),
                        end = Offset(size.width * 0.5f, 0f )
                    ),
                    startAngle = 127f,
                    sweepAngle = valueSmooth,
                    useCenter = false,
                    style = Stroke(
                        width = 16.dp.toPx(),
                        cap = StrokeCap.Round
                    )
                )

                for (i in 0..32) {
                    // Skipping indices 0 to 7 leaves 25 ticks. i = 8 gives -234 degrees, which is
                    // 126 degrees, and i = 32 gives 54 degrees. The ticks therefore step by 12
                    // degrees through the span the arc covers from 127 degrees.
                    if (i > 7) {
                        val angle = ((12f * i - 330f) * (Math.PI / 180)).toFloat()
                        // Each tick runs from 93% to 97.5% of the radius.
                        val x1 = center.x + cos(angle) * (radius * 0.93f)
                        val y1 = center.y + sin(angle) * (radius * 0.93f)
                        val x2 =
                            center.x + cos(angle) * (radius - (radius * 0.05f) / 2)
                        val y2 =
                            center.y + sin(angle) * (radius - (radius * 0.05f) / 2)
                        drawLine(
                            color = Color(0xFFC6C6C6),
                            start = Offset(x1, y1),
                            end = Offset(x2, y2),
                            strokeWidth = 4f
                        )
                    }
                }
            })

        // The label shows the raw valueDegree, not the clamped value.
        NormalCeedoMeterDisplay(
            modifier = Modifier.padding(top = Resources.dimens.gigaPadding.dp),
            speed = compassText,
            label = valueDegree.toString(),
            distance = distanceText
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0x000000, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ColorsCeedoMeterViewPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = Resources.dimens.extraExtraLargePadding.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        // A value of 120 draws a 94.8 degree arc.
        ColorsCeedoMeterView(120, "N", "15")
    }
}
