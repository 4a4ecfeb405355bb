/*
 * Draws a circular gauge: a Canvas paints an arc of radial ticks whose highlighted share follows
 * the value, plus a fainter inner tick ring, and NormalCeedoMeterDisplay sits on top with the
 * caller's texts. The value is clamped to 0..360 and mapped to a last highlighted tick index, both
 * cached with remember so they are recomputed only when the value changes. Passes are drawn in a
 * fixed order (background ticks, then highlighted ticks, then the inner ring), so later passes
 * paint over earlier ones.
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
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.speedometers.components.NormalCeedoMeterDisplay
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Values outside 0..360 are clamped for the arc but still shown unclamped as the label.
 */
@Composable
fun LinearCeedoMeterView(
    value: Int,
    compassText: String,
    distanceText: String,
) {

    // Read only to cap the gauge size by the screen width in dp.
    val configuration = LocalConfiguration.current

    val battleOnReferenceValue = remember(value) {
        value.coerceIn(0, 360)
    }
    // Scales 0..360 onto 48 ticks past index 20, so value 90 gives (0.25 * 48).toInt() + 20 = 32,
    // and value 360 gives 68, the loop's last index.
    val linearMinVal = 20
    // Last tick of the linear indicator that gets highlighted (20..68)
    val linearMaxVal = remember(battleOnReferenceValue) {
        ((battleOnReferenceValue.toFloat() / 360f) * 48f).toInt() + linearMinVal
    }
    // The side is min(400, screen width dp) minus 60, so a 360 dp wide screen gives a 300 dp box,
    // and the padding then shrinks the Canvas inside it.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .size((400f.coerceAtMost(configuration.screenWidthDp.toFloat()) - 60).dp)
            .padding(Resources.dimens.extraExtraLargePadding.dp),
    ) {
        // Ceedo Meter Canvas
        Canvas(modifier = Modifier.fillMaxSize(), onDraw = {
            val radius = size.width * 0.5f

            // background linear indicator
            for (i in 0..68) {
                // Background ticks run 21..68. Index i sits at i * 360/66 - 330 degrees, so i = 21
                // is about -215° (lower left, since canvas y grows downward) and i = 68 is about
                // 41° (lower right), which leaves a gap at the bottom.
                if (i > linearMinVal) {

                    val color = Color(0xFFBCC2EB)
                    // Each tick is a radial segment from 0.8 of the radius out to 0.975 of it (the
                    // radius minus half of 5%).
                    val nx = (center.x + radius * 0.8f * cos(
                        ((i * (360f / 66) - 330) * (PI / 180)).toFloat()
                    ))
                    val ny = (center.y + radius * 0.8f * sin(
                        ((i * (360f / 66) - 330) * (PI / 180)).toFloat()
                    ))
                    val nx2 =
                        (center.x + (radius - radius * 0.05f / 2) * cos(
                            ((i * (360f / 66) - 330) * (PI / 180)).toFloat()
                        ))
                    val ny2 =
                        (center.y + (radius - radius * 0.05f / 2) * sin(
                            ((i * (360f / 66) - 330) * (PI / 180)).toFloat()
                        ))
                    drawLine(
                        color,
                        Offset(nx, ny),
                        Offset(nx2, ny2),
                        strokeWidth = 4f,
                    )

                }
            }

            // top layer linear indicator
            for (i in 0..68) {
                // The range starts at 20, one below the background's first index, so at value 0
                // one highlighted tick is still drawn just before the background arc.
                if (i in linearMinVal..linearMaxVal) {

                    // The geometry matches the background pass, so each highlighted tick covers
                    // its background tick exactly.
                    val color = Color(0xFF495CE8)
                    val nx = (center.x + radius * 0.8f * cos(
                        ((i * (360f / 66) - 330) * (PI / 180)).toFloat()
                    ))
                    val ny = (center.y + radius * 0.8f * sin(
                        ((i * (360f / 66) - 330) * (PI / 180)).toFloat()
                    ))
                    val nx2 =
                        (center.x + (radius - radius * 0.05f / 2) * cos(
                            ((i * (360f / 66) - 330) * (PI / 180)).toFloat()
                        ))
                    val ny2 =
                        (center.y + (radius - radius * 0.05f / 2) * sin(
                            ((i * (360f / 66) - 330) * (PI / 180)).toFloat()
                        ))
                    drawLine(
                        color,
                        Offset(nx, ny),
                        Offset(nx2, ny2),
                        strokeWidth = 4f,
                    )

                }
            }

            // inner tick ring
            val radius2 = size.width * 0.37f
            for (i in 0..120) {
                // Inner ticks 36..120 use a 360/117 degree step with the same -330° offset,
                // spanning about -219° to 39°, close to the outer arc. They sit on a radius of
                // 0.37 of the width, run from 0.96 to 0.975 of it and use thinner strokes.
                if (i > 35) {
                    val color = Color(0xFFEDEEFD)
                    val nx = (center.x + 0.96f * radius2 * cos(
                        ((i * (360f / 117) - 330) * (PI / 180)).toFloat()
                    ))
                    val ny = (center.y + 0.96f * radius2 * sin(
                        ((i * (360f / 117) - 330) * (PI / 180)).toFloat()
                    ))
                    val nx2 =
                        (center.x + (radius2 - radius2 * 0.05f / 2) * cos(
                            ((i * (360f / 117) - 330) * (PI / 180)).toFloat()
                        ))
                    val ny2 =
                        (center.y + (radius2 - radius2 * 0.05f / 2) * sin(
                            ((i * (360f / 117) - 330) * (PI / 180)).toFloat()
                        ))
                    drawLine(
                        color,
                        Offset(nx, ny),
                        Offset(nx2, ny2),
                        strokeWidth = 2f,
                    )
                }
            }
        })
        // Ceedo Meter Text
        NormalCeedoMeterDisplay(
            modifier = Modifier.padding(top = Resources.dimens.gigaPadding.dp),
            speed = compassText,
            label = value.toString(),
            distance = distanceText
        )
    }
}

@Preview
@Composable
fun LinearCeedoMeterViewPreview() {
    // With 40, the arc highlights ticks 20..25, since (40/360 * 48).toInt() = 5.
    LinearCeedoMeterView(
        40,
        "N",
        "15"
    )
}
