/*
 * Draws one fixed-size speed option card that stacks a label, the speed number and a unit. The
 * card keeps no selection state of its own: the caller passes selected, receives the speed through
 * onClick and recomposes with the new flag. That one flag sets the fill colour, all three text
 * colours and which border modifier block applies.
 */
package com.zensatec.ui.screen.components.sheetsDesign.speedLimitBottomSheet.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zensatec.ui.resources.Resources
import com.zensatec.ui.resources.theme.black
import com.zensatec.ui.utils.conditional
import com.zensatec.ui.utils.noRippleClickable

/**
 * selected defaults to false, so a caller that omits it gets the white, bordered look.
 */
@Composable
fun SpeedBox (
    speed: Int,
    selected: Boolean = false,
    onClick: (Int) -> Unit
) {
    // Fades the fill between red and white when selected flips instead of switching at once; label
    // only names the animation for tooling.
    val color by animateColorAsState(
        targetValue = if (selected) Resources.color.red else Resources.color.white, label = ""
    )

    Box(
        modifier = Modifier
            .width(88.dp)
            .height(128.dp)
            .background(
                color,
                RoundedCornerShape(size = 20.dp)
            )
            .conditional(!selected) {
                // Given to conditional with !selected, so this faint 10% black outline belongs to
                // the white card, where it marks the card's edge; the red selected card has no
                // border.
                border(
                    width = 1.dp,
                    color = black.copy(alpha = 0.1f),
                    shape = RoundedCornerShape(20.dp)
                )
            }.noRippleClickable { onClick(speed) },
        contentAlignment = Alignment.TopStart
    ) {
        // SpaceBetween pins the label to the top and the unit to the bottom of the 128 dp height,
        // inside 12 dp vertical padding, with the number in the gap.
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 0.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(Resources.str.speedLimit),
                style = Resources.style.titleStyle.copy(
                    color = if (selected) Resources.color.white else Resources.color.black,
                    fontWeight = FontWeight.SemiBold
                ),
                textAlign = TextAlign.Center
            )

            // Unselected, the number is the only red text on white; selected, all text turns white
            // on the red fill.
            Text(
                text = speed.toString(),
                style = Resources.style.largeBlackTitle.copy(
                    color = if (selected) Resources.color.white else Resources.color.red
                )
            )

            // The unit uses the same white-or-black rule as the top label, but at normal weight
            // instead of semibold.
            Text(
                text = stringResource(Resources.str.kmh),
                style = Resources.style.subTitleStyle.copy(
                    color = if (selected) Resources.color.white else Resources.color.black,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}
