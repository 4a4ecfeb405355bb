/*
 * Draws a circular speed gauge in Compose: a thin light track arc and a thicker blue progress arc
 * that share a 127° start, with text layered over them inside one Box. The caller supplies the
 * fill fraction, the speed to print, a bearing shown as a label, and whether a report badge with
 * its distance should fade in. One Column stacks the bearing label and optional badge at the top
 * and the street speed limit at the bottom. A second Column centers the large speed digits.
 * Nothing is stored, so each recomposition rebuilds everything from the parameters and from the
 * shared limit value read from MyLocationService.GlobalStreetSpeed.
 */
package com.zensatec.cee.view.trip.SpeedoMeters

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensatec.cee.R
import com.zensatec.cee.core.MyLocationService
import com.zensatec.cee.utils.MetricsUtils
import com.zensatec.cee.utils.ReportTheme
import com.zensatec.cee.view.home.BottomSheets.incidentDistance
import java.math.RoundingMode
import java.text.DecimalFormat

@Composable
fun CeeOMeter(
    value: Float,
    speed: Int,
    bearing: Float,
    isNearReport:Boolean,
    reportType:Int,
    distance: Double
) {

    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    // Dial is capped at 415dp wide, with a 60dp margin
    val dialSize = minOf((screenWidth.value.toFloat()), 415f) - 60


    val ctx = LocalContext.current
    // RoundingMode.DOWN truncates rather than rounds any fraction. Because speed is an Int, 63
    // simply prints as "63" with no decimal part.
    val deci = DecimalFormat("#.##")
    deci.roundingMode = RoundingMode.DOWN

    Log.d("DEBUG_SCREEN_WIDITH_IN_SPEEDO",configuration.screenWidthDp.toString())

    // The color1 and icon of reportUi are used only by the badge, but they are resolved on every
    // recomposition, even when isNearReport is false.
    val reportUi: ReportTheme = MetricsUtils.getReportUiByReportType(reportType, ctx)

    // On a 360dp-wide screen dialSize is 300, giving a 300dp square. Any screen 415dp or wider
    // gives 355dp.
    Box(modifier = Modifier
        .size(dialSize.dp),
    contentAlignment = Alignment.Center
    ){

        // Compose measures angles clockwise from three o'clock. The track starts at 127° (lower
        // left) and ends at 411.4°, which is 51.4° (lower right), leaving a gap of about 76°
        // centered near the bottom.
        Canvas(modifier = Modifier.fillMaxSize()) {
            // The track is a 6dp stroke and the progress arc is 14dp, so the progress fully covers
            // the track beneath it. A gradient of two identical colors paints a solid color.
            drawArc(
                brush = Brush.linearGradient(
                    colors = listOf(Color(0xFFECEEFD), Color(0xFFECEEFD))
                ), 127f, 284.4f, false, style = Stroke(6.dp.toPx(), cap = StrokeCap.Round)
            )

            // value is a fraction of the dial, scaled by the track's 284.4°: 0.5 sweeps 142.2°, and
            // 0.9 sweeps about 256° from the same 127° start as the track.
            drawArc(
                brush = Brush.linearGradient(
                    colors = listOf(Color(0xFF495CE8), Color(0xFF495CE8)),
                ),
                127f,
                value * 284.4f,
                useCenter = false, style = Stroke(14.dp.toPx(), cap = StrokeCap.Round)
            )
        }

        // SpaceBetween puts the top group against the 35dp top padding and the speed-limit text
        // against the 20dp bottom padding. When the limit is null, the top group is the only child
        // and stays at the top.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(top = 35.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,

                ) {

                // The drawable is rotated 180° and keeps its own colors because tint is
                // Unspecified.
                Icon(
                    painter = painterResource(id = R.drawable.ic_triangle),
                    contentDescription = "",
                    modifier = Modifier.rotate(180f),
                    tint = Color.Unspecified
                )


                // The label is whatever MetricsUtils.bearingToCoordinate returns for the raw
                // bearing in degrees.
                Text(
                    text = MetricsUtils.bearingToCoordinate(bearing),
                    color = Color(0xFF495CE8),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.height(10.dp))

                // When isNearReport turns false, the row fades out and then stops taking up
                // vertical space.
                AnimatedVisibility(
                    visible = isNearReport,
                    modifier = Modifier.fillMaxWidth(),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(35.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // The 18dp report icon is layered over a 35dp backdrop tinted with the
                        // same report color at 10% alpha.
                        Box(
                            contentAlignment = Alignment.Center,
                        ) {

                            Icon(
                                painter = painterResource(R.drawable.bg_btn_place_cam_fab_main_scr),
                                contentDescription = "",
                                modifier = Modifier.size(35.dp),
                                tint = reportUi.color1.copy(alpha = 0.1f)
                            )

                            Icon(
                                painter = painterResource(id = reportUi.icon),
                                contentDescription = "",
                                modifier = Modifier.size(18.dp),
                                tint = reportUi.color1
                            )
                        }
                        Spacer(modifier = Modifier.width(5.dp))
                        // The Double distance is narrowed to Float before incidentDistance formats
                        // it.
                        Text(
                            text = incidentDistance(distance.toFloat()),
                            color = Color(0xFF495CE8),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }

            // toInt truncates toward zero, so a limit of 49.9 shows "49 km/h".
            MyLocationService.GlobalStreetSpeed.streetSpeedLimit.value?.let {roadSpeed->
                Text(
                    text = "${roadSpeed.toInt()} km/h",
                    color = Color(0xFF495CE8),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }

        }
        // This Column overlays the first one in the Box. Centering it vertically keeps the speed
        // digits in the middle of the dial whether or not the badge or limit is showing.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(top = 35.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = deci.format(speed),

                color = Color(0xFF495CE8),
                fontSize = 80.sp,
                fontWeight = FontWeight.SemiBold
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
fun ceeOMeterPreview() {
    // In the preview, a fraction of 0.9 fills about 256° of the arc, and isNearReport is true so
    // the badge with distance 45.0 is visible.
    CeeOMeter(0.9f, 63, 45f, true, 3, 45.0)
}
