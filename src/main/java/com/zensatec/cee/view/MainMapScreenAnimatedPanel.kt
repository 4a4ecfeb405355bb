/*
 * Draws a swipeable alert card for the nearest report, showing its icon, distance and title in the
 * report type's colour. Two remembered states, a vertical offset and a scale, go to
 * MainMapScreenDragHandler with the model and isRemove; the card moves by the offset and fades its
 * background by the scale. On entering composition, it starts MainMapScreenVibrateEffect.
 */
package com.zensatec.cee.view

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensatec.ui.resources.theme.white
import com.zensatec.cee.utils.MetricsUtils
import com.zensatec.cee.utils.Utils
import com.zensatec.cee.view.home.HomeViewModel
import kotlin.math.roundToInt

@Composable
fun AnimatedVisibilityScope.MainMapScreenAnimatedPanel(
    model: HomeViewModel, context: Context,
    isRemove: MutableState<Boolean>,
) {
    // Casting nearReportType.value with as Int throws if the value is null or not an Int, so a
    // report type must be set before this panel is composed.
    val reportUi =
        MetricsUtils.getReportUiByReportType(model.nearReportType.value as Int, context)

    // Both states are remembered so they keep their values across recompositions while the drag
    // handler writes to them.
    val scale = remember { mutableStateOf(1f) }
    val verticalDragOffset = remember { mutableStateOf(Utils.dpToPx(0).toFloat()) }

    // Modifier order matters: offset comes first so the whole card moves, the 24dp horizontal
    // padding before the background insets the coloured card, and the 23dp padding after it spaces
    // the content inside. Alpha is scale clamped to 0..1, e.g. 1.3 gives 1 and -0.2 gives 0.
    val animatedStateModifier = Modifier
        .offset { IntOffset(0, verticalDragOffset.value.roundToInt()) }
        .fillMaxWidth()
        .height(92.dp)
        .pointerInput(
            Unit, MainMapScreenDragHandler(verticalDragOffset, model, isRemove, scale)
        )
        .padding(vertical = 0.dp, horizontal = 24.dp)
        .background(
            reportUi.color1.copy(
                alpha = scale.value
                    .coerceAtLeast(0f)
                    .coerceAtMost(1f)

            ),
            RoundedCornerShape(20.dp)
        )
        .padding(23.dp)

    Box(modifier = animatedStateModifier) {


        // Row for icon, title, and text
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Report type icon
            Icon(


                painter = painterResource(id = reportUi.icon),
                contentDescription = "",
                modifier = Modifier.size(35.dp),
                tint = white,
            )

            Spacer(modifier = Modifier.width(15.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Concatenates the raw distance value, e.g. 120 gives "In 120M".
                Text(
                    text = "In " + model.distanceAway.value + "M",
                    color = white,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(
                    text = "${reportUi.title} in your way",
                    color = white,
                    fontSize = 12.sp,
                )
            }

        }

        // Keyed on Unit, the effect runs once per entry into composition and is cancelled when the
        // card leaves it.
        LaunchedEffect(Unit, MainMapScreenVibrateEffect(model, context));
    }
}
