/*
 * Draws a speed card that shows the speed, a label with a small icon, and a bar of segments. From
 * top to bottom it has a header icon, an icon over a background image next to a fixed distance
 * label, and the speed with its unit and a rounded mph figure. The segment bar comes last, and the
 * number of lit segments sets both which bars are coloured and which single bar is drawn taller.
 * The preview composable shows the card at a sample speed on a padded white box.
 */
package com.zensatec.ui.screen.components.speedometers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.screen.components.speedometers.components.DistanceWithSuffix

import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Speed is shown with the km/h unit string, and 360 counts as full scale for the bar. The segments
 * value sets how many bars are drawn, and the spacing is placed only between bars.
 */
@Composable
fun DigitalCeedoMeterView(speed: Int,
                          segments: Int = 18,
                          activeColor: Color = Resources.color.blurple,
                          inactiveColor: Color = Resources.color.blurpleLight,
                          spacing: Dp = Resources.dimens.smallSpacer.dp
) {
    // Clamp and normalize
    val activeSegments = remember(speed, segments) {
        // Speed is mapped onto the bars as a share of 360. The ceil rounds any part of a bar up,
        // and coerceAtLeast(1) lights at least one bar for any positive speed. For example,
        // 63/360*18 = 3.15 rounds up to 4, and a speed of zero or below lights none.
        val computed = if (speed <= 0) 0 else ceil(speed / 360f * segments).toInt().coerceAtLeast(1)
        // This cap keeps the count within the number of bars, so a speed of 400 with 18 bars gives
        // 20 and is cut back to 18.
        computed.coerceAtMost(segments)
    }
    // The factor turns km/h into mph and is worked out again only when speed changes. A speed of
    // 63 gives 39.146..., which is shown as 39 after roundToInt.
    val speedMph = remember(speed) { speed * 0.621371 }


    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(0.45f)
            .clip(RoundedCornerShape(Resources.dimens.gigaRadius))
            .background(Resources.color.blurpleBackground)
            .padding(Resources.dimens.extraLargePadding.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Icon(
            imageVector = Icons.Filled.Info,
            contentDescription = "menu",
            modifier = Modifier.size(60.dp)
        )
        VerticalSpace(72)
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(contentAlignment = Alignment.Center) {
                Image(
                    painter = painterResource(Resources.drawable.reportTypeBackground),
                    contentDescription = "background"
                )
                Image(
                    painter = painterResource(Resources.drawable.camera),
                    contentDescription = "background",
                    modifier = Modifier.size(16.dp)
                )
            }
            HorizontalSpace(6)
            // The distance and its suffix are fixed literals here and do not depend on any
            // parameter.
            DistanceWithSuffix(
                distanceText = "15",
                suffixText = "M"
            )
        }
        VerticalSpace(6)
        // The fixed 92dp height together with bottom alignment lines up the large speed, the unit
        // and the mph figure along one baseline edge.
        Row(
            modifier = Modifier.height(92.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = speed.toString(),
                style = Resources.style.speedometerSpeedStyle.copy(
                    fontSize = 96.sp
                )
            )
            HorizontalSpace(12)
            Text(
                text = stringResource(Resources.str.kmh),
                style = Resources.style.titleStyle.copy(
                    color = Resources.color.blurple,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.W500
                )
            )
            HorizontalSpace(12)
            DistanceWithSuffix(
                distanceText = speedMph.roundToInt().toString(),
                suffixText = "mph",
                distanceColor = Resources.color.blurpleLight
            )
        }
        VerticalSpace(30)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (i in 0 until segments){
                val underFilled = i < activeSegments
                // Only the last lit bar, at index activeSegments-1, is drawn at 26dp, which marks
                // where the fill ends. When activeSegments is 0 that index is -1, so no bar is
                // raised and all bars stay at 20dp.
                Box(Modifier.width(12.dp).height(if (i == activeSegments-1) 26.dp else 20.dp)
                    .background(if (underFilled) activeColor else inactiveColor, RoundedCornerShape(32)))
                // The spacer is skipped after the final bar, so the centred row has no gap on its
                // right edge.
                if (i < segments-1){
                    Spacer(Modifier.width(spacing))
                }
            }
        }

    }
}

@Composable
fun DigitalCeedoMeterViewPreview() {
    Box(
        modifier = Modifier.fillMaxSize().background(Resources.color.white).padding(Resources.dimens.extraExtraLargePadding.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        // With 63 and 18 segments, the card lights 4 bars, raises the fourth, and shows 39 mph.
        DigitalCeedoMeterView(63, 18, spacing = Resources.dimens.smallSpacer.dp)
    }
}
