/*
 * Draws a half-screen-wide tile with a round remote image under a shimmer placeholder, a name, an
 * optional sparks price and an owned-or-unlock footer. The caller supplies all data and receives
 * taps through onTap; the card's only own state is the shimmer flag. Compact mode makes the tile
 * shorter, hides the price, animates the border and fades in a tick on selection. Full-size mode
 * shows no selection and filters taps by ownership.
 */
package com.zensatec.ui.screen.ceeStore.components.cards

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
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
import com.zensatec.ui.R
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.utils.noRippleClickable
import com.zensatec.ui.utils.rotateBasedOnLayoutDirection
import com.zensatec.ui.utils.shimmerEffect

/**
 * Every visual choice is recomputed from the parameters on each recomposition, and onTap is the
 * card's only output.
 */
@Composable
fun CursorCard(
    isSelected: Boolean = false,
    imageUrl: String = "",
    name: String = "Name",
    isOwned: Boolean = false,
    isCompact: Boolean = false,
    sparks: Int = 0,
    onTap: () -> Unit
) {

    // Read from the current configuration, so the card resizes whenever the reported screen width
    // changes, for example on rotation.
    val screenWidth = LocalConfiguration.current.screenWidthDp

    // Integer dp arithmetic: a 360 dp screen gives (360 - 60) / 2 = 150 dp. Integer division drops
    // any odd remainder, so 361 also gives 150.
    val width = (screenWidth - 60) / 2
    // Compact cards are 180 dp tall instead of 280 dp and also leave out the sparks row.
    val height = if (isCompact) 180 else 280

    // Starts true so the shimmer covers the image while it loads; only onSuccess clears it, so a
    // failed load keeps shimmering.
    var showShimmer by remember { mutableStateOf(true) }

    // Fades between the two colors over 300 ms whenever isSelected flips. It is computed in both
    // modes but read only by compact cards.
    val borderColor by animateColorAsState(
        targetValue = if (isSelected) Resources.color.blurple else Resources.color.greyE,
        animationSpec = tween(durationMillis = 300),
        label = ""
    )

    // Full-size cards always get the fixed grey border, so selection is visible only on compact
    // cards, through the animated border and the tick.
    Box(
        modifier = Modifier
            .width(width.dp)
            .height(height.dp)
            .border(
                width = 1.dp,
                color = if (isCompact) borderColor else Resources.color.greyE,
                shape = RoundedCornerShape(22.dp)
            )
            .noRippleClickable {
                // Full-size cards only react while the cursor is not owned yet
                if (!isCompact) {
                    if (!isOwned) {
                        onTap.invoke()
                    }
                } else {
                    // Compact cards forward every tap, including taps on owned items, leaving the
                    // caller to decide what a repeated or owned selection does.
                    onTap.invoke()
                }
            }, contentAlignment = Alignment.TopStart
    ) {

        // The tick is a child of the Box rather than the Column, so it overlays the top-end corner
        // without shifting the other content.
        if (isCompact) {
            AnimatedVisibility(
                visible = isSelected,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(10.dp),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Image(painter = painterResource(Resources.drawable.ic_tick), contentDescription = "")
            }
        }

        // SpaceBetween on the full-size column pins the image to the top, the name block to the
        // middle and the footer to the bottom of the fixed height.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            SubcomposeAsyncImage(
                model = imageUrl,
                contentDescription = "image",
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp)
                    .size(62.dp)
                    .clip(CircleShape)
                    .shimmerEffect(showShimmer),
                onSuccess = {
                    showShimmer = false
                },
                contentScale = ContentScale.Crop
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = name,
                    modifier = Modifier.padding(start = 16.dp),
                    style = Resources.style.mediumBlackStyle
                )
                // The price row appears only on full-size cards; for example, sparks = 50 renders
                // 50 followed by the localized sparks word.
                if (!isCompact) {
                    Row(
                        modifier = Modifier.padding(start = 12.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_flash),
                            contentDescription = "flash"
                        )
                        HorizontalSpace(width = 6)
                        Text(
                            text = "$sparks ${stringResource(Resources.str.sparks)}",
                            style = Resources.style.titleStyle.copy(color = Resources.color.blurple)
                        )
                    }
                }
            }

            Row(
                modifier = Modifier.padding(start = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Owned items show the owned label in black with no arrow; all others show the
                // unlock label in blurple followed by a small tinted arrow.
                Text(
                    text = stringResource(if (isOwned) Resources.str.owned else Resources.str.unlock),
                    style = Resources.style.titleStyle.copy(
                        color = if (isOwned) {
                            Resources.color.black
                        } else {
                            Resources.color.blurple
                        }
                    ),
                )
                if (!isOwned) {
                    HorizontalSpace(width = 6)
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_next),
                        contentDescription = "",
                        modifier = Modifier
                            .size(10.dp)
                            .rotateBasedOnLayoutDirection(),
                        tint = Resources.color.blurple
                    )
                }
            }
        }

    }
}
