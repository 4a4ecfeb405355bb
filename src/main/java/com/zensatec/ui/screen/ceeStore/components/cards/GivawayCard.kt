/*
 * Draws one giveaway card for the store screen. It shows a thumbnail loaded from a URL with a
 * shimmer placeholder, the title, an optional spark cost, a formatted expiry date and a
 * call-to-action row. The card's width comes from the screen width. Whether the user has already
 * participated decides the tap behaviour, the label text, its colour and the arrow. Two private
 * helpers at the bottom compute the width and format the expiry date.
 */
package com.zensatec.ui.screen.ceeStore.components.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.zensatec.domain.model.Giveaway
import com.zensatec.ui.R
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.utils.noRippleClickable
import com.zensatec.ui.utils.rotateBasedOnLayoutDirection
import com.zensatec.ui.utils.shimmerEffect
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Taps reach onTap only while hasParticipated is false. Otherwise the card gets an empty lambda,
 * so it still accepts clicks but does nothing. showSparks defaults to true, so callers must opt
 * out to hide the spark row.
 */
@Composable
fun GiveawayCard(
    giveaway: Giveaway,
    showSparks: Boolean = true,
    hasParticipated: Boolean,
    onTap: () -> Unit
) {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // The shimmer starts on and is remembered across recompositions. Only the image's onSuccess
    // callback turns it off, so it stays on while loading and for as long as the load has not
    // succeeded.
    var showShimmer by remember { mutableStateOf(true) }
    // The Box has a fixed 300.dp height and layers its children. The image is pinned to the top
    // centre and the text column to the bottom start.
    Box(
        modifier = Modifier
            .width(screenWidthDp.widthCard())
            .height(300.dp)
            .border(
                width = 1.dp,
                color = Resources.color.greyE,
                shape = RoundedCornerShape(22.dp),
            )
            .noRippleClickable(
                if (hasParticipated.not()) onTap else {
                     {  }
                }
            )
    ) {
        // Coil loads giveawayThumbnailURL into a 132.dp square with 20.dp rounded corners, placed
        // 20.dp below the card's top edge. Crop scaling fills the square without letterboxing.
        SubcomposeAsyncImage(
            modifier = Modifier.padding(top = 20.dp)
                .align(Alignment.TopCenter).size(132.dp).clip(RoundedCornerShape(20.dp))
                .shimmerEffect(showShimmer),
            model = giveaway.giveawayThumbnailURL,
            onSuccess = {
                showShimmer = false
            },
            contentScale = ContentScale.Crop,
            contentDescription = "giveaway image",
        )
        // Bottom alignment makes this column grow upward from the card's bottom edge as rows are
        // added.
        Column(
            modifier = Modifier.align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpace(8)

            // spacedBy puts 8.dp between the title, spark, expiry and action rows. This adds to
            // each row's own 16.dp bottom padding.
            Column(verticalArrangement = Arrangement.spacedBy(8.dp),horizontalAlignment = Alignment.Start) {
                Text(
                    giveaway.giveawayTitle,
                    modifier = Modifier.padding(start = 16.dp),
                    style = Resources.style.mediumBlackStyle
                )
                // When showSparks is false the whole row is skipped, and the spacing closes up
                // around it.
                if (showSparks) {
                    Row(
                        modifier = Modifier.padding(start = 12.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_flash),
                            contentDescription = "flash"
                        )
                        HorizontalSpace(6)
                        // Joins the raw count with the localized word and a space: a participation
                        // spark of 50 reads as "50" followed by the sparks string.
                        Text(
                            text = "${giveaway.giveawayParticipationSpark} ${
                                stringResource(Resources.str.sparks)
                            }",
                            style = Resources.style.titleStyle.copy(color = Resources.color.blurple)
                        )

                    }
                }
                Row(
                    modifier = Modifier.padding(start = 16.dp,bottom = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // formatDate pins Locale.US, so the month name stays English whatever the
                    // device language, while the "expires" label is localized.
                    Text(
                        text = "${stringResource(R.string.expires)}: ${giveaway.giveawayExpirationDate.formatDate()}",
                        style = Resources.style.titleStyle.copy(color = Resources.color.black)
                    )
                }
                Row(
                    modifier = Modifier.padding(start = 16.dp,bottom = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // One flag picks both the label and its colour: blurple with the participate
                    // text, or dark grey with the already-participated text.
                    Text(
                        text = "${if (hasParticipated.not()) stringResource(R.string.participate) else stringResource(R.string.already_participated)}",
                        style = Resources.style.titleStyle.copy(
                            color = if (hasParticipated) Resources.color.darkGrey
                            else Resources.color.blurple
                        )
                    )
                    // The trailing arrow appears only while participation is still possible,
                    // matching the tap handler above.
                    if (hasParticipated.not()) {
                        HorizontalSpace(6)
                        Icon(
                            modifier = Modifier
                                .size(10.dp)
                                .rotateBasedOnLayoutDirection(), tint = Resources.color.blurple,
                            painter = painterResource(R.drawable.ic_arrow_next),
                            contentDescription = ""
                        )
                    }
                }
            }
        }
    }



}


/**
 * Splits the screen into two cards after reserving 60dp of spacing. A 400dp screen gives (400 -
 * 60) / 2 = 170.dp, and 401dp also gives 170.dp because integer division drops the remainder.
 */
private fun Int.widthCard() = ((this - 20 * 3) / 2).dp
/**
 * Builds a new SimpleDateFormat on each call, so no formatter instance is shared between calls.
 * The pattern yields a three-letter English month, a two-digit day, a comma and a four-digit year.
 */
private fun Date.formatDate(): String {
    val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.US)
    return dateFormat.format(this)
}
