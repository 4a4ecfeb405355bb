/*
 * Draws a fixed-size square gauge as four stacked arcs on one Canvas, with each later arc painting
 * over the earlier ones. The arcs are a full outer ring, a full inner ring, a 90° pale segment
 * across the bottom, and a blue fill that starts at the lower left with a sweep of 290° times
 * value. The canvas side is chosen from the screen width. The inner three arcs share one bounding
 * box and stroke width, so their bands sit on the same circle.
 */
package com.zensatec.cee.view.trip.SpeedoMeters

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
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

@Composable
fun speedometerUnknown_3(value : Float){

    // Read only for its screen width in dp, which picks the canvas side below.
    val configuration = LocalConfiguration.current
    // Modifier.size gives equal width and height, which is why the offsets below can use
    // size.width for y as well as x.
    Canvas(modifier = Modifier.size(
        if (configuration.screenWidthDp < 350){
            220.dp
        }else{
            280.dp
        }
    )
    ){

        // Background Draw
        drawArc(
            brush = Brush.radialGradient(
                listOf(Color(0x39C8CEFF), Color(0xFFFFFFFF)),
                center = center,
                radius = (size.width * 0.735).toFloat(),
                tileMode = TileMode.Repeated
            ),
            startAngle = 90f,
            sweepAngle = 360f,
            useCenter = true,
            topLeft = Offset(25f, 25f),
            size = Size(size.width * 0.94f, size.height * 0.96f),
            style = Stroke(width = 15.dp.toPx(),
                cap = StrokeCap.Square
            )
        )

        // This width is shared by the three inner arcs. Their box starts at 0.075 of the side and
        // is 0.85 of the size, so it is centred (0.075 + 0.425 = 0.5). The outer ring instead
        // combines a fixed 25 px inset with a scaled size. The pale segment covers 45° to 135°.
        // The fill starts at 135° and at value 1 ends at 425° (65°), so it overlaps that segment
        // by 20°; because the fill is drawn last, it lies on top.
        val parameterWidth = 30.dp

        // steel border Draw
        drawArc(
            brush = Brush.radialGradient(
                listOf(Color(0x8DC8CEFF), Color(0xFFF4F5FF), Color(0xFFF3F5FF), Color(0x8DC8CEFF)),
                center = center,
                radius = size.height * 0.2f,
                tileMode = TileMode.Repeated
            ),
            startAngle = 90f,
            sweepAngle = 360f,
            useCenter = true,
            topLeft = Offset(
                x = size.width * 0.075f,
                y = size.width * 0.075f
            ),
            size = size * 0.85f,
            style = Stroke(width = parameterWidth.toPx(),
                cap = StrokeCap.Square
            )
        )

        // Gauge Background Draw
        drawArc(
            brush = Brush.radialGradient(
                listOf(Color(0xFFEDEFFD), Color(0xFFFFFFFF), Color(0xFFFFFFFF),
                    Color(0xFFFFFFFF), Color(0xFFEDEFFD)),
                center = center,
                radius = size.height * 0.36f,
                tileMode = TileMode.Mirror
            ),
            startAngle = 45f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(
                x = size.width * 0.075f,
                y = size.width * 0.075f
            ),
            size = size * 0.85f,
            style = Stroke(
                width = parameterWidth.toPx(),
                cap = StrokeCap.Butt
            )
        )

        // main Gauge Draw
        drawArc(
            brush =  Brush.radialGradient(
                listOf(Color(0xFF495CE8), Color(0xFF5C6CDF), Color(0xFF7A84DF), Color(0xFFCED1EB)),
                center = center,
                radius = size.height * 0.2f,
                tileMode = TileMode.Mirror
            ),
            startAngle = 135f,
            sweepAngle = 290 * value,
            useCenter = false,
            topLeft = Offset(
                x = size.width * 0.075f,
                y = size.width * 0.075f
            ),
            size = size * 0.85f,
            style = Stroke(
                width = parameterWidth.toPx(),
                cap = StrokeCap.Butt
            )
        )
    }
}

@Composable
@Preview
fun speedometerUnknown_3Preview(){
    // With 0.22 the fill sweeps 63.8° and ends at 198.8°, just past nine o'clock.
    speedometerUnknown_3(0.22f)
}
