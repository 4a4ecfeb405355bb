/*
 * Draws a read-only trust summary card from the userMenuInfo held in MenuUiState. TrustLevelCard
 * reads its trust level, candle percentage, trust score and points to the next level, and turns
 * each into text. It changes no state and takes no callbacks. A header row sits at the top of a
 * fixed-height box, and a score column with a progress bar is anchored to its bottom.
 */
package com.zensatec.ui.screen.menu.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zensatec.ui.resources.Resources
import com.zensatec.ui.resources.theme.black
import com.zensatec.ui.screen.components.CustomIcon
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.screen.menu.MenuUiState

@Composable
fun TrustLevelCard(state : MenuUiState) {
    // The fixed 156dp height, minus 12dp top and 16dp bottom padding, leaves 128dp. The header at
    // the top and the bottom-aligned column share that space, so taller content in either one can
    // overlap the other.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(156.dp)
            .background(Resources.color.lightTurquoise, RoundedCornerShape(18))
            .padding(start = 10.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // SpaceBetween pushes the trust-level group to the start and the percentage group to the
        // end, so the gap between them grows with the card's width.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        )  {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CustomIcon(id = Resources.drawable.icShieldTick)
                HorizontalSpace(6)
                // The label and trustLevel are joined with no separator. For a level of 3, the
                // text is the resource string followed directly by "3", so any spacing must come
                // from the string resource.
                Text(
                    text = stringResource(Resources.str.trustLevel) +
                            state.userMenuInfo.trustLevel,
                    style = Resources.style.semiBoldBlackStyle.copy(
                            fontSize = 16.sp
                        ),
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The "%" sign is appended to candlePercentage as it stands, with no rounding or
                // formatting. A value of 12.5 shows as "12.5%".
                Text(
                    text = "${state.userMenuInfo.candlePercentage}" +
                            "%",
                    style = Resources.style.titleStyle
                    )
                HorizontalSpace(6)
                CustomIcon(id = Resources.drawable.icTrendUp)
            }
        }
        // Aligning to BottomStart keeps this column at the card's lower edge, apart from the
        // header row. The extra 6dp start padding is added on top of the box's 10dp.
        Column(
            modifier = Modifier
                .padding(start = 6.dp)
                .fillMaxWidth()
                .align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(Resources.str.trustScores),
                style = Resources.style.subTitleStyle.copy(
                    fontWeight = FontWeight.Normal
                )
                )
            // toString gives the score's default text form, shown with a fixed size and colour
            // instead of a style from Resources.
            Text(
                text = state.userMenuInfo.trustScores.toString(),
                color = Resources.color.turquoise,
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold
            )
            VerticalSpace()
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(
                        color = Resources.color.turquoise.copy(0.2f),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The fill covers a constant 0.7 fraction of the 20%-alpha track's width. It is
                // drawn over the track because both are at TopStart.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.7f)
                        .height(8.dp)
                        .background(
                            color = Resources.color.turquoise,
                            shape = CircleShape
                        )
                )
            }
            VerticalSpace()
            // The leading "+" and a space frame pointsToNextLevel. A value of 40 becomes "+40 "
            // followed by the label, in black at 60% opacity.
            Text(
                text = "+" + state.userMenuInfo.pointsToNextLevel +
                        " " + stringResource(Resources.str.pointsToNextLevel),
                style = Resources.style.titleStyle.copy(
                    color = black.copy(
                        0.6f
                    )
                )
            )
        }
    }
}
