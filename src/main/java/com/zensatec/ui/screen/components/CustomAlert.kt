/*
 * Draws a full-screen overlay: a half-transparent black scrim with a white rounded card centered
 * on it. The card holds the caller's content, and an image is pinned to the top of a taller box
 * behind the card, so the image sticks out above it. Tapping the overlay while it is enabled first
 * clears focus and then calls onClick. Offset adds to both heights equally, so the card stays
 * centered and the image keeps the same overhang.
 */
package com.zensatec.ui.screen.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.utils.noRippleClickable

@Composable
fun CustomAlert(
    @DrawableRes image: Int = Resources.drawable.ceeFaceWelcome,
    offset: Int = 0,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    content: @Composable () -> Unit
) {
    val focusManager = LocalFocusManager.current

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Resources.color.black.copy(alpha = .5f))
            .padding(horizontal = 24.dp)
            .imePadding()
            .noRippleClickable(enabled) {
                // Clearing focus releases any focused text field, which closes the soft keyboard
                // before the caller's handler runs.
                focusManager.clearFocus()
                onClick()
            },
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(400.dp + offset.dp)
                .background(Color.Transparent),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .height(294.dp + offset.dp)
                    .background(Resources.color.white, shape = RoundedCornerShape(20.dp)),
                contentAlignment = Alignment.Center
            ) {
                content()
            }

            // The image is declared after the card, so it draws on top where the two overlap.
            Image(
                painter = painterResource(id = image),
                contentDescription = "ceeFaceWelcome",
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}
