/*
 * Draws a square canvas speedometer: an arc of tick marks, a needle whose direction comes from
 * value, and a two-color hub drawn over the needle's base. The dial size depends on the screen
 * width, and all geometry scales from the half-width radius.
 */
package com.zensatec.cee.view.trip.SpeedoMeters

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun classicSpeedometer(value: Float) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    // Screens narrower than 350dp get the 220dp dial; 350dp and wider get 280dp.
    val meterSize = if (screenWidth < 350) 220.dp else 280.dp
    Canvas(modifier = Modifier.size(meterSize)) {
        val centerX = size.center.x
        val centerY = size.center.y
        val radius = size.width * 0.5f

        // Draw the meter marks around the edge of the circle
        for (i in 0..80) {
            // Indexes 0 to 19 are skipped, leaving 61 marks from i=20 to i=80.
            if (i > 19) {
                // Degrees are converted to radians: i=20 gives -234° and i=80 gives 54°, so the
                // marks step 4.8° across 288°.
                val angle = ((4.8f * i - 330f) * (PI / 180)).toFloat()
                // Every fifth mark is drawn longer
                val innerRadius = (if (i % 5 == 0) 0.85f else 0.93f) * radius
                // The outer end sits at 0.975 of the radius, so long marks run from 0.85 to 0.975
                // and short ones from 0.93 to 0.975.
                val outerRadius = radius - 0.05f * radius / 2
                val startX = cos(angle) * innerRadius + centerX
                val startY = innerRadius * sin(angle) + centerY
                val endX = cos(angle) * outerRadius + centerX
                val endY = outerRadius * sin(angle) + centerY
                drawLine(
                    color = Color(0xFF495CE8),
                    start = Offset(startX, startY),
                    end = Offset(endX, endY),
                    strokeWidth = 4f
                )
            }
        }

        // Draw the hub at the center of the speedometer
        drawCircle(
            color = Color(0xFF495CE8),
            radius = radius * 0.075f,
            center = Offset(centerX, centerY)
        )

        // Draw the speed indicator as a line from the center of the circle to the location based on actual speed
        val needleLength = 0.7f * radius
        // cos and sin take radians, so each unit of value turns the needle 5 radians past the
        // 134.15 offset, with no clamping; value=0.25 adds 1.25.
        drawLine(
            color = Color(0xFF495CE8),
            start = Offset(size.width / 2, size.height / 2),
            end = Offset(
                (cos(value * 5f + 134.15) * needleLength + centerX).toFloat(),
                (needleLength * sin(value * 5f + 134.15) + centerY).toFloat()
            ),
            strokeWidth = 4.dp.toPx(),
            cap = StrokeCap.Round
        )

        // This disc is drawn last so it covers the needle's root, leaving a blue ring 0.02 radius
        // wide from the earlier hub.
        drawCircle(
            color = Color.White,
            radius = radius * 0.055f,
            center = Offset(centerX, centerY)
        )
    }
}

@Preview
@Composable
fun classicSpeedometerPreview() {
    classicSpeedometer(value = 0.25f)
}
