/*
 * Shows an ad-free confirmation panel with a cancel icon in the top-right corner and a centred
 * column over it holding a title, a Lottie animation, a message and a Done button. The icon and
 * the button both call the same onTap, so the caller decides what closing means.
 */
package com.zensatec.ui.screen.components.sheetsDesign.removeAdsBottomSheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zensatec.ui.components.CustomFilledButton
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.CustomLottieAnimation
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.utils.clickableWithPulse

@Composable
fun AdFree(onTap: () -> Unit) {
    // No bottom padding is set here; navigationBarsPadding adds the system navigation bar inset so
    // the lower content stays above that bar.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 24.dp,
                top = 18.dp,
                end = 24.dp
            )
            .navigationBarsPadding()
    ) {
        // Box places its children in order, so this icon is drawn beneath the column that follows.
        Image(
            painter = painterResource(Resources.drawable.cancel),
            contentDescription = "cancel",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .clickableWithPulse { onTap() }
        )

        Column(
            modifier = Modifier
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(Resources.str.adFree),
                style = Resources.style.headlineStyle
            )

            VerticalSpace(16)

            // The animation has a fixed 230 by 200 size, so its space in the column does not
            // change with screen width.
            CustomLottieAnimation(
                rawRes = Resources.drawable.pauseAd,
                width = 230,
                height = 200
            )

            VerticalSpace(16)

            Text(
                text = stringResource(Resources.str.enjoyUsing),
                style = Resources.style.customTextStyle
            )


            VerticalSpace(24)

            // The button fills the width less 38 dp on each side, so on a 360 dp wide screen it is
            // 360 - 48 - 76 = 236 dp wide.
            CustomFilledButton(
                text = stringResource(Resources.str.done),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 38.dp
                    ),
                height = 52,
                onClick = { onTap() }
            )

            VerticalSpace(36)
        }
    }
}
