/*
 * Draws a tappable card of fixed height for guest users, with a greeting, a prompt to create an
 * account, an icon button and an animation. A tap anywhere on the card and a tap on the button
 * both run the same two callbacks in the same order. The text column sits at the top start of the
 * box. The button row is pinned to the bottom, so the two overlap only if the text grows taller
 * than the space left between them.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zensatec.ui.components.CustomFilledIconButton
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.CustomLottieAnimation
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.utils.noRippleClickable

@Composable
fun GuestUserCard(onShowSignUpSheet: () -> Unit, onClose: () -> Unit) {
    // Modifier order matters here: padding comes after background, so the purple fill covers the
    // full 156 dp height while the content is inset; the click handler comes first, so the whole
    // card, padding included, reacts to taps.
    Box(
        modifier =
            Modifier
                .noRippleClickable {
                    // onClose always runs before onShowSignUpSheet, so swapping these lines
                    // changes which side effect happens first.
                    onClose()
                    onShowSignUpSheet()
                }.fillMaxWidth()
                .height(156.dp)
                .background(
                    color = Resources.color.lightPurple,
                    // Corner radius given as a percentage of the shape size
                    shape = RoundedCornerShape(18),
                ).padding(start = 16.dp, top = 20.dp, end = 30.dp, bottom = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(Resources.str.hiGuestUser),
                style = Resources.style.mediumStyle,
            )
            VerticalSpace(4)
            Text(
                text = stringResource(Resources.str.createAccountToAccessAllTheFeatures),
                style = Resources.style.mediumBlackStyle,
            )
        }

        // SpaceBetween places the button at the left edge and the animation at the right, both
        // resting on the bottom of the padded area.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom,
        ) {
            // Repeats the card's click order so the button and the card body behave the same.
            CustomFilledIconButton {
                onClose()
                onShowSignUpSheet()
            }

            CustomLottieAnimation(
                rawRes = Resources.drawable.lottieCeeCarLeft,
                width = 156,
                height = 62,
            )
        }
    }
}
