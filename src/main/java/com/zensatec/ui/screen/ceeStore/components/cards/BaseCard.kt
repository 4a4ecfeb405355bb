/*
 * Draws one store item card in Compose: an image loaded asynchronously under a shimmer, a title, a
 * sparks amount, and a status row reading owned or unlock. The width comes from the current screen
 * width through baseCardWidth, and the height depends on isCompact. Compact cards animate their
 * border colour and fade a check icon in or out with isActive. Non-compact cards always keep a
 * grey border and show the sparks row instead. Taps reach onTap only for compact cards or for
 * cards that are not locked.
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.zensatec.ui.R
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.utils.noRippleClickable
import com.zensatec.ui.utils.shimmerEffect

@Composable
fun BaseCard(
    isActive: Boolean = false,
    isLocked: Boolean = false,
    isCompact: Boolean = false,
    imageUrl: String = "",
    title: String = "Name",
    sparks: Int = 0,
    cropImage: Boolean = false,
    onTap: () -> Unit
) {
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp

    // Starts true and is remembered across recompositions; only the image's onSuccess callback
    // sets it to false, so the shimmer stays on until a load succeeds.
    var showShimmer by remember { mutableStateOf(true) }

    // The target colour changes with isActive and animates over 300 ms, but the animated value is
    // only applied to the border when isCompact is true.
    val borderColor = if (isActive) Resources.color.blurple else Resources.color.greyE
    val animatedBorderColor by animateColorAsState(
        targetValue = borderColor,
        animationSpec = tween(durationMillis = 300),
        label = ""
    )

    // Compact cards are 240dp tall and others 280dp; the width is shared with every card via
    // baseCardWidth.
    val modifier = Modifier
        .width(baseCardWidth(screenWidthDp))
        .height(if (isCompact) 240.dp else 280.dp)
        .border(
            width = 1.dp,
            color = if (isCompact) animatedBorderColor else Resources.color.greyE,
            shape = RoundedCornerShape(22.dp)
        ).noRippleClickable {
            // Compact cards pass every tap through, while non-compact cards drop taps while
            // isLocked is true. For example, compact and locked calls onTap, but non-compact and
            // locked does nothing.
            if (isCompact || !isLocked) onTap()
        }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Crop fills the 132dp square and cuts off overflow, while Fit scales the whole image to
        // fit inside it.
        val contentScale = if (cropImage) ContentScale.Crop else ContentScale.Fit
        // Sits 20dp below the top, centred horizontally, with rounded corners clipped before the
        // shimmer is drawn.
        SubcomposeAsyncImage(
            model = imageUrl,
            contentDescription = "image",
            modifier = Modifier
                .padding(top = 20.dp)
                .align(Alignment.TopCenter)
                .size(132.dp)
                .clip(RoundedCornerShape(20.dp))
                .shimmerEffect(showShimmer),
            onSuccess = {
                showShimmer = false
            },
            contentScale = contentScale
        )

        // The check icon exists only in compact mode; isActive only toggles its fade, so the icon
        // keeps its top-end slot.
        if (isCompact) {
            AnimatedVisibility(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(10.dp),
                visible = isActive,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_checked_round),
                    contentDescription = ""
                )
            }
        }

        // Anchored to the bottom-start of the Box, so the text block stacks upward from the card's
        // bottom edge beneath the top-aligned image.
        Column(
            modifier = Modifier.align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 16.dp),
                    style = Resources.style.mediumBlackStyle
                )

                // The sparks row appears only on non-compact cards; for example, sparks = 5
                // renders "5 " followed by the localized sparks string, in blurple.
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

                        HorizontalSpace(6)

                        Text(
                            text = "$sparks ${stringResource(Resources.str.sparks)}",
                            style = Resources.style.titleStyle.copy(color = Resources.color.blurple)
                        )
                    }
                }

                Row(
                    modifier = Modifier.padding(start = 16.dp, bottom = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When isLocked is true the label uses Resources.str.owned in black and no
                    // arrow follows; otherwise it uses Resources.str.unlock in blurple with a 10dp
                    // arrow.
                    Text(
                        text = stringResource(if (isLocked) Resources.str.owned else Resources.str.unlock),
                        style = Resources.style.titleStyle.copy(
                            color = if (isLocked) Resources.color.black else Resources.color.blurple
                        )
                    )
                    if (!isLocked) {
                        HorizontalSpace(6)
                        Icon(
                            painter = painterResource(R.drawable.ic_arrow_next),
                            contentDescription = "",
                            modifier = Modifier.size(10.dp),
                            tint = Resources.color.blurple
                        )
                    }
                }
            }
        }
    }
}

/**
 * Subtracts 60dp from the screen width and halves it with integer division, so 360 gives 150dp and
 * 361 also gives 150dp.
 */
private fun baseCardWidth(screenWidthDp: Int): Dp {
    return ((screenWidthDp - 60) / 2).dp
}
