/*
 * Draws a fixed-height, rounded, bordered store card. It shows an image near the top and, anchored
 * at the bottom, a title, a sparks amount with a flash icon, and a tappable subtitle link. The
 * card's width comes from the device screen width through the private widthCard extension, so the
 * layout adapts to each screen while the height stays at 280dp. The only interaction is the
 * subtitle row, which forwards taps to the caller's onTap.
 */
package com.zensatec.ui.screen.ceeStore.components.cards

import androidx.annotation.DrawableRes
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zensatec.ui.R
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.utils.noRippleClickable
import com.zensatec.ui.utils.rotateBasedOnLayoutDirection

/**
 * Callers must supply the image and onTap. The text parameters fall back to their defaults when
 * omitted, and the card itself is not clickable.
 */
@Composable
fun SparksCard(
    @DrawableRes image: Int,
    title: String = "Name",
    subtitle: String = "Name",
    value: String = "0",
    onTap: () -> Unit
) {
    val configuration = LocalConfiguration.current
    // Read from the current configuration, so a configuration change such as rotation that updates
    // LocalConfiguration recomposes the card with the new width.
    val screenWidthDp: Int = configuration.screenWidthDp
    // The width uses integer math: a 360dp screen gives (360 - 60) / 2 = 150dp, and a 361dp screen
    // also gives 150dp because the remainder is dropped.
    Box(
        modifier = Modifier
            .width(screenWidthDp.widthCard)
            .height(280.dp)
            .border(
                width = 1.dp, color = Resources.color.greyE,
                shape = RoundedCornerShape(22.dp),
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The image and the text column are both children of the Box and are positioned
        // independently. The image is centred horizontally 40dp below the top edge, and the text
        // is pinned to the bottom-start corner.
        Image(
            painter = painterResource(image),
            contentDescription = "image",
            modifier = Modifier
                .padding(top = 40.dp)
                .align(Alignment.TopCenter)
        )
        Column(
            modifier = Modifier.align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.padding(start = 16.dp),
                    text = title,
                    style = Resources.style.mediumBlackStyle,
                )

                // Unlike the title and subtitle, which are inset 16dp, this row is inset 12dp.
                Row(
                    modifier = Modifier.padding(start = 12.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painterResource(R.drawable.ic_flash),
                        "flash",
                    )
                    HorizontalSpace(6)
                    // Concatenates the raw value with the localized sparks label, so a value of
                    // "25" renders as "25", a space, and then that string.
                    Text(
                        text = value + " " + stringResource(Resources.str.sparks),
                        style = Resources.style.titleStyle.copy(color = Resources.color.blurple),
                    )
                }

                // Padding is applied before noRippleClickable, so the padded area is not part of
                // the tap target; only the subtitle text, the spacer and the arrow respond.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, bottom = 16.dp)
                        .noRippleClickable {
                            onTap()
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = subtitle,
                        style = Resources.style.titleStyle.copy(color = Resources.color.blurple),
                    )
                    HorizontalSpace(6)
                    // The empty content description gives the arrow no accessibility label of its
                    // own, and the blurple tint matches the subtitle text beside it.
                    Icon(
                        painterResource(R.drawable.ic_arrow_next), "",
                        modifier = Modifier
                            .size(10.dp)
                            .rotateBasedOnLayoutDirection(),
                        tint = Resources.color.blurple,
                    )
                }
            }
        }
    }
}

// Card width: half of the screen width after subtracting 60dp.
private val Int.widthCard: Dp get() = ((this - 60) / 2).dp
