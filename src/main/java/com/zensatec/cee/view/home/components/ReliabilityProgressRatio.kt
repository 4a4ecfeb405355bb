/*
 * Draws horizontal progress bars for the home screen. ReliabilityProgressRatio turns like and
 * dislike counts into a share of likes, picks one of four colours and labels by quarter, and shows
 * a label row above a rounded bar with the like and dislike counts beside it. progressRatioCeeKer
 * draws a plain green bar whose fill is currentPoints over the sum of both arguments. Both compute
 * a ratio first and pass it to fillMaxWidth on an inner Box drawn over a paler track of the same
 * colour. prev renders the second bar for the Compose preview.
 */
package com.zensatec.cee.view.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensatec.cee.R

@Composable
fun ReliabilityProgressRatio(likeCount: Int, dislikeCount: Int) {
    val total = likeCount + dislikeCount
    // The ratio is likes over all votes, so it stays between 0 and 1 when both counts are
    // non-negative. With no votes it is 0, which avoids dividing by zero and shows an empty bar
    // labelled low. For example, 3 likes and 1 dislike give 0.75.
    val ratio = if (total > 0) likeCount.toFloat() / total else 0f

    // Each band includes its lower bound and excludes its upper one. A ratio of exactly 0.25 takes
    // the second colour, and exactly 0.75 (3 likes, 1 dislike) takes the last.
    val levelColor = when {
        ratio < 0.25 -> Color(0xFFEA4E34)  // Faible
        ratio < 0.5 -> Color(0xFFF27D28)   // Moyen
        ratio < 0.75 -> Color(0xFF36B5FF)  // Élevé
        else -> Color(0xFF495CE8)          // Très élevé
    }

    // These thresholds match levelColor, so the label and the bar colour always name the same
    // band.
    val label = when {
        ratio < 0.25 -> stringResource(R.string.lbl_low)
        ratio < 0.50 -> stringResource(R.string.lbl_medium)
        ratio < 0.75 -> stringResource(R.string.lbl_high)
        else -> stringResource(R.string.lbl_very_High)
    }

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.lbl_reliability) + ": ",
                    color = Color(0xFF171729),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500)
                )
                Text(
                    text = label,
                    color = levelColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500)
                )
            }
            // Forcing left-to-right makes the bar fill from the left and keeps the counters on its
            // right, even in right-to-left locales. The label row above still follows the device
            // direction.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // The track uses weight(1f), so it takes whatever width is left after the 5 dp
                // spacer and the counters, which only wrap their content.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Barre de progression
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .height(14.dp)
                            .clip(CircleShape)
                            .background(levelColor.copy(alpha = 0.5f))
                    ) {
                        // The inner box covers the ratio's share of the track width, so a ratio of
                        // 0 gives it zero width. Around it, the track shows levelColor at half
                        // alpha.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(ratio)
                                .height(14.dp)
                                .clip(CircleShape)
                                .background(levelColor)
                        )
                    }
                    Spacer(modifier= Modifier.width(5.dp))
                    // Compteurs
                    Row (
                        modifier = Modifier
                            .wrapContentWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row (
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ){
                            // With a null contentDescription, screen readers skip the icon.
                            // Color.Unspecified keeps the drawable's own colours instead of
                            // tinting it.
                            Icon(
                                painter = painterResource(R.drawable.ic_like),
                                contentDescription = null,
                                tint = Color.Unspecified
                            )
                            // The count is shown in parentheses, so 3 likes render as "(3)".
                            Text(
                                text = "($likeCount)",
                                color = Color(0xFF57D654),
                                fontSize = 14.sp,
                                lineHeight = 16.sp
                            )
                        }
                        Spacer(modifier= Modifier.width(3.dp))
                        Row (
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ){
                            Icon(
                                painter = painterResource(R.drawable.ic_dislike),
                                contentDescription = null,
                                tint = Color.Unspecified
                            )
                            Text(
                                text = "($dislikeCount)",
                                color = Color(0xFFEA4E34),
                                fontSize = 14.sp,
                                lineHeight = 16.sp
                            )
                        }
                    }
                }
            }
    }
}


@Composable
fun progressRatioCeeKer(currentPoints: Int, nextLevelPoints: Int) {
    // The denominator is currentPoints plus nextLevelPoints, not nextLevelPoints alone. For
    // example, 20 and 10 give 20/30, which fills about 0.67 of the track. A zero sum leaves the
    // bar empty.
    val total = currentPoints + nextLevelPoints
    val ratio = if (total > 0) currentPoints.toFloat() / total else 0f
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Barre de progression
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .height(14.dp)
                .clip(CircleShape)
                .background(Color(0x3457D654))
        ) {
            // The fill is drawn in opaque green over a track of the same green at low alpha.
            Box(
                modifier = Modifier
                    .fillMaxWidth(ratio)
                    .height(14.dp)
                    .clip(CircleShape)
                    .background(Color(0xFF57D654))
            )
        }
    }

}
@Composable
@Preview
fun prev() {
    // With 20 and 10, the preview shows a bar about two-thirds full.
    progressRatioCeeKer(20,10)
}
