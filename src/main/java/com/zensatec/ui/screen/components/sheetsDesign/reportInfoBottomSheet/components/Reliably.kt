/*
 * Shows a reliability summary built from like and dislike counts. The share of likes among all
 * votes selects one of five labels and a matching color. That same share sets the fill of an
 * animated progress bar. A private helper shortens the two counts printed beside the like and
 * dislike icons.
 */
package com.zensatec.ui.screen.components.sheetsDesign.reportInfoBottomSheet.components

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.screen.components.VerticalSpace

@Composable
fun Reliably(like:Int, dislike:Int) {
    // Order matters: index 0 is the no-votes label and indexes 1 to 4 rise with the like share,
    // matching the branches below.
    val reliability = listOf<String>(
        stringResource(Resources.str.undefined),
        stringResource(Resources.str.low),
        stringResource(Resources.str.medium),
        stringResource(Resources.str.high),
        stringResource(Resources.str.veryHigh)
    )
    val total = like + dislike
    // With like 3 and dislike 1 the share is 3 / 4 = 0.75. A zero total yields 0 instead of
    // dividing by zero.
    val progressPercentage = (if (total > 0) like.toFloat() / total else 0f)

    var color = Resources.color.lightGrey
    var reliable = reliability[0]

    // Branches are tried top to bottom and each upper bound is inclusive. A share of exactly 0.25
    // is red and low, 0.75 is blue and high, and 0.76 is blurple and very high.
    when {
        // No votes yet: keep the undefined state
        total == 0 -> Unit

        progressPercentage <= 0.25f -> {
            color = Resources.color.red
            reliable = reliability[1]
        }

        progressPercentage <= 0.5f -> {
            color = Resources.color.orange
            reliable = reliability[2]
        }

        progressPercentage <= 0.75f -> {
            color = Resources.color.blue
            reliable = reliability[3]
        }

        else -> {
            color = Resources.color.blurple
            reliable = reliability[4]
        }
    }

    // On first composition the value starts at the target. Later changes to the share glide
    // linearly to the new value over 500 ms.
    val animatedProgressValue by animateFloatAsState(
        targetValue = progressPercentage,
        animationSpec = TweenSpec(durationMillis = 500, easing = { it }),
        label = ""
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                stringResource(Resources.str.reliability),
                style = Resources.style.mediumBlackStyle
            )
            Text(
                reliable,
                style = Resources.style.mediumBlackStyle.copy(color = color)
            )
        }

        VerticalSpace(14)

        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // The track takes 60% of the row width. It is solid light grey when there are no
            // votes, otherwise the level color at 10% opacity.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .height(14.dp) // Set the height of the progress bar to be large
                    .background(
                        if(total == 0)
                            Resources.color.lightGrey
                        else
                            color.copy(alpha = 0.1f),
                        RoundedCornerShape(50.dp)
                    )
            ) {
                // The fill width is the animated share of the track width, so a share of 0 leaves
                // only the track visible.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(animatedProgressValue) // Adjust the width based on the progress
                        .height(14.dp) // Set the height of the progress bar to be large
                        .background(color, RoundedCornerShape(50.dp))
                )
            }

            HorizontalSpace(12)
            Image(painterResource(Resources.drawable.like), contentDescription = "like")
            HorizontalSpace(4)
            Text(
                "(" + formatNumber(like) + ")",
                style = Resources.style.profileText.copy(color = Resources.color.green)
            )

            HorizontalSpace(6)
            Image(painterResource(Resources.drawable.dislike), contentDescription = "dislike")
            HorizontalSpace(4)
            Text(
                "(" + formatNumber(dislike) + ")",
                style = Resources.style.profileText.copy(color = Resources.color.red)
            )
        }
    }
}

/**
 * Counts below 1,000, including negative ones, are printed unchanged.
 */
private fun formatNumber(number: Int): String {
    return when {
        // Larger counts are scaled and rounded to one decimal using the default locale's
        // separator, so 2_340 becomes "2.3k" and 1_500_000 becomes "1.5m".
        number >= 1_000_000 -> String.format("%.1fm", number / 1_000_000.0)
        number >= 1_000 -> String.format("%.1fk", number / 1_000.0)
        else -> number.toString()
    }
}
