/*
 * Draws a tappable round logo tile: a fixed-size box with a thin translucent-black circle outline
 * and the given drawable centered inside. Taps go to the caller's callback with no ripple.
 */
package com.zensatec.ui.screen.components.sheetsDesign.signUpBottomSheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zensatec.ui.resources.Resources
import com.zensatec.ui.utils.noRippleClickable

@Composable
fun CustomLogoBox(imageRes: Int, onTap: () -> Unit) {
    // The click modifier comes first, so the whole 52dp box responds to taps. The image is
    // centered but not clipped to the circle, so its own size decides how it sits inside the
    // outline.
    Box(
        modifier = Modifier
            .noRippleClickable { onTap() }
            .size(52.dp)
            .border(
                1.dp,
                Resources.color.translucentBlack,
                CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painterResource(imageRes),
            contentDescription = "logo",
        )
    }
}
