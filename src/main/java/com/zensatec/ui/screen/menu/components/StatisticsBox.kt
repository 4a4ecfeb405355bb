/*
 * Draws a tappable statistic card: a tinted, rounded box about half the screen wide, with an icon
 * at its top and, at its bottom, a value and description on one side and an arrow on the other.
 * The width is recomputed from the current configuration's screen width whenever that changes. A
 * tap anywhere handled by the box forwards to onTab without a ripple.
 */
package com.zensatec.ui.screen.menu.components

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zensatec.ui.resources.Resources
import com.zensatec.ui.resources.theme.black
import com.zensatec.ui.screen.components.CustomIcon
import com.zensatec.ui.utils.noRippleClickable
import com.zensatec.ui.utils.rotateBasedOnLayoutDirection

/**
 * The suppression covers reading screenWidthDp directly from LocalConfiguration below.
 */
@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun StatisticsBox(
    iconResId: Int = Resources.drawable.icNounReport,
    colorCode: Color = Resources.color.red,
    title: String = "0",
    description: String = stringResource(Resources.str.alerted),
    onTab: () -> Unit
) {
    val config = LocalConfiguration.current
    // Half of the screen width left after the 58dp of horizontal spacing (integer division)
    val width = remember(config.screenWidthDp) {
        // For example, a 360dp screen gives (360 - 58) / 2 = 151dp, and a 361dp screen also gives
        // 151dp because the remainder is dropped.
        mutableStateOf(Dp(((config.screenWidthDp - 58) / 2).toFloat()))
    }

    // Background comes before padding, so the 10% tint fills the whole 112dp box while the padding
    // only insets the content.
    Box(
        modifier = Modifier
            .width(width.value)
            .height(112.dp)
            .background(
                color = colorCode.copy(alpha = 0.1f),
                shape = RoundedCornerShape(10.dp)
            )
            .padding(start = 12.dp, top = 10.dp, end = 18.dp, bottom = 14.dp)
            .noRippleClickable { onTab() },
        contentAlignment = Alignment.TopStart
    ) {

        // The box's TopStart alignment places this icon at the top, while the row below is pinned
        // separately to BottomStart.
        CustomIcon(id = iconResId)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Column(
                modifier = Modifier
                    .padding(start = 2.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is shown exactly as passed, so the default displays "0".
                Text(
                    text = title,
                    style = Resources.style.semiBoldBlackStyle.copy(fontSize = 18.sp)
                )
                // The colour override replaces the style's own colour with black at half alpha.
                Text(
                    text = description,
                    style = Resources.style.titleStyle.copy(
                        color = black.copy(alpha = 0.5f)
                    )
                )
            }

            // SpaceBetween in the row pushes this arrow to the end edge, away from the text
            // column.
            CustomIcon(
                id = Resources.drawable.icArrowRight,
                modifier = Modifier.rotateBasedOnLayoutDirection(),
                tint = Resources.color.black
            )
        }

    }
}
