/*
 * Draws a circular speedometer in Compose: a ring of 36 ticks filled up to the fraction given by
 * value, with the current speed in large digits in the middle. Above the speed sit a triangle
 * marker with the bearing text, and a row that fades in while isNearReport is true, showing a
 * report icon and its distance. The street speed limit sits at the bottom whenever one is known.
 * The Canvas ring and two Columns are stacked inside one Box, so the centered speed Column lies
 * over the top-and-bottom Column. The speed limit is read from MyLocationService.GlobalStreetSpeed
 * rather than passed in as a parameter.
 */
package com.zensatec.cee.view.trip.SpeedoMeters

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensatec.cee.R
import com.zensatec.cee.core.MyLocationService
import com.zensatec.cee.utils.MetricsUtils
import com.zensatec.cee.view.home.BottomSheets.incidentDistance
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.cos
import kotlin.math.sin

/**
 * value is the filled fraction of the ring, mapped onto it linearly, so 0 to 1 spans the ticks.
 * speed is the whole number shown in the center, and reportType and distance feed only the
 * near-report row.
 */
@Composable
fun SpeedometerHITEX(
    value: Float,
    speed: Int,
    bearing: Float,
    isNearReport: Boolean,
    reportType:Int,
    distance:Double
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    val context = LocalContext.current
    // With "#.##" and DOWN rounding, an Int speed such as 63 formats as plain "63".
    val format = DecimalFormat("#.##")
    format.roundingMode = RoundingMode.DOWN
    // Supplies the icon and color1 used by the report row; it is looked up on every recomposition,
    // even while the row is hidden.
    val reportUI=MetricsUtils.getReportUiByReportType(reportType,context)


    // The diameter is the smaller of 415dp and the screen width, minus 60dp; a 360dp-wide screen
    // gives 300dp.
    Box(
        modifier = Modifier
            .size(415f.coerceAtMost(screenWidth.value).dp-60.dp)
            .border(1.dp,  Color.Black.copy(alpha = .08f), CircleShape)
            .padding(10.dp),
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val width = size.width
            val radius = width / 2f
            // Reduces to -230 + 360*value degrees, the same origin as tick 0, so value 1 gives 130
            // degrees, past the last tick at 120.
            var scaleAngle = Math.toRadians((270f - 500f + 10 * (value * 36)).toDouble()).toFloat()

            // Each tick runs radially from 90% to 97.5% of the radius.
            var outerRadius = radius * 0.9f
            var innerRadius = radius - 0.05f * radius / 2f


            // Draw outer ticks
            for (i in 0..35) {
                // Ticks sit 10 degrees apart from -230 to 120 degrees. They cover 350 degrees
                // clockwise, since the canvas y axis points down, and leave a 10-degree gap.
                val startAngle = Math.toRadians((i * 10 - 230f).toDouble()).toFloat()
                // A tick is filled when i <= 36*value. For example, value 0.19 gives 6.84, so
                // ticks 0 through 6 are blue, and tick 0 is filled even at value 0.
                val fillColor = if (startAngle <= scaleAngle) Color(0xFF495CE8) else Color(0x14000000)
                drawLine(
                    start = Offset(
                        x = outerRadius * cos(startAngle) + center.x,
                        y = outerRadius * sin(startAngle) + center.y
                    ),
                    end = Offset(
                        x = innerRadius * cos(startAngle) + center.x,
                        y = innerRadius * sin(startAngle) + center.y
                    ),
                    color = fillColor,
                    strokeWidth = 30f
                )
            }

        }

        // SpaceBetween pushes the bearing block to the top and the speed limit to the bottom.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(top = 35.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,

            ) {

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,

                ) {
                // A marker above the bearing text, drawn in the drawable's own colors because its
                // tint is Unspecified.
                Icon(painter = painterResource(id = R.drawable.ic_triangle), contentDescription ="", modifier = Modifier.rotate(180f), tint = Color.Unspecified )
                Text(
                    text = MetricsUtils.bearingToCoordinate(bearing),
                    color = Color(0xFF495CE8),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold

                )
                Spacer(modifier = Modifier.height(10.dp))

                // Fades the report row in and out when isNearReport changes, instead of removing
                // it abruptly.
                AnimatedVisibility(
                    visible = isNearReport,
                    modifier = Modifier.fillMaxWidth()
                    , enter = fadeIn(),
                    exit = fadeOut()
                    ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(35.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(contentAlignment = Alignment.Center) {
                            // Tinted at 10% alpha of the report color, forming a pale backdrop for
                            // the 18dp icon stacked on top of it.
                            Icon(
                                painter = painterResource(id = R.drawable.bg_btn_place_cam_fab_main_scr),
                                contentDescription = "",
                                modifier = Modifier.size(35.dp),
                                tint = reportUI.color1.copy(alpha = 0.1f)
                            )
                            Icon(
                                painter = painterResource(id = reportUI.icon),
                                contentDescription = "",
                                modifier = Modifier.size(18.dp),
                                tint = reportUI.color1
                            )
                        }
                        Spacer(modifier = Modifier.width(5.dp))
                        // distance is narrowed to Float before incidentDistance formats it.
                        Text(
                            text = incidentDistance(distance.toFloat()),
                            color =Color(0xFF495CE8),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )



                    }
                }



            }



            // The limit is shown only when it is non-null; toInt truncates, so 49.9 shows as "49
            // km/h".
            MyLocationService.GlobalStreetSpeed.streetSpeedLimit.value?.let {
                Text(
                    text = "${it.toInt()} km/h",
                    color =Color(0xFF495CE8),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            }


        }

        // This second full-height column overlays the first one inside the Box. Centering it with
        // 45dp of top padding against 20dp at the bottom puts the speed slightly below the middle.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(top = 45.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,

            ) {

            Text(
                text = format.format(speed),
                color = Color(0xFF495CE8),
                fontSize = 75.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = FontFamily(Font(R.font.off_bit_trial_bold_t))


            )


            Text(
                text = "Km/h",
                color = Color(0xFF495CE8),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

        }


    }
}


@Preview
@Composable
fun speedometerHITEXPreview() {
    // value 0.19 fills 7 ticks, and isNearReport true with report type 3 and distance 45.0 shows
    // the report row.
    SpeedometerHITEX(0.19f, 63,45f,true,3,45.0)
}
