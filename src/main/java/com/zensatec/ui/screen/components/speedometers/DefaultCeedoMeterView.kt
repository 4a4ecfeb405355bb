/*
 * Draws a heading gauge as two concentric arcs in a square box sized from the screen width, with a
 * text readout centred over them. The heading is clamped, scaled into the arc's sweep, and
 * remembered so the sweep is recomputed only when the heading changes.
 */
package com.zensatec.ui.screen.components.speedometers

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.speedometers.components.NormalCeedoMeterDisplay
import com.zensatec.ui.screen.map.MapUiState

@Composable
fun DefaultCeedoMeterView(
    state: MapUiState,
    heading: Int,
    compassText: String,
    distanceText: String
) {
    val configuration = LocalConfiguration.current

    // The clamped heading times 0.79 gives the sweep: 180 gives 142.2 degrees, and 360 gives 284.4
    // degrees, which exactly fills the background arc.
    val metersHeadingNum = remember(heading) { heading.coerceIn(0, 360) }
    // Sweep covers at most 79% of a full circle
    val anglePercent = remember(metersHeadingNum) { metersHeadingNum / 360f * 360 * 0.79f }
    // The screen width is capped at 400 dp and then reduced by 60, so a 360 dp screen gives 300 dp
    // and any screen of 400 dp or more gives 340 dp.
    val width = 400f.coerceAtMost(configuration.screenWidthDp.toFloat()).minus(60)
    Box(
        modifier = Modifier.size(width.dp).padding(all = Resources.dimens.extraExtraLargePadding.dp),
        contentAlignment = Alignment.Center
    ) {
        Canvas(
            modifier = Modifier.fillMaxSize()
        ) {
            // The background arc is 6 dp wide and the progress arc is 14 dp. Both start at 128
            // degrees, and a full sweep ends near 52 degrees, leaving the gap centred at the
            // bottom.
            val const = 6.dp.toPx()
            // Background arc
            drawArc(
                color = Color(0xFFECEEFD),
                startAngle = 128f,
                sweepAngle = 284.4f,
                useCenter = false,
                style = Stroke(
                    width = const,
                    cap = StrokeCap.Round
                )
            )

            // Progress arc
            drawArc(
                color = Color(0xFF495CE8),
                startAngle = 128f,
                sweepAngle = anglePercent,
                useCenter = false,
                style = Stroke(
                    width = const + 8.dp.toPx(),
                    cap = StrokeCap.Round
                )
            )

        }
        // Speed display
        NormalCeedoMeterDisplay(
            modifier = Modifier.padding(top = Resources.dimens.gigaPadding.dp),
            speed = compassText,
            label = heading.toString(),
            distance = distanceText
        )
    }
}
