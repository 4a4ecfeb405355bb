/*
 * Draws an icon button of a fixed width and height that calls onTap when tapped through
 * noRippleClickable. The icon is centred and passed through rotateBasedOnLayoutDirection.
 */
package com.zensatec.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zensatec.ui.resources.Resources
import com.zensatec.ui.utils.noRippleClickable
import com.zensatec.ui.utils.rotateBasedOnLayoutDirection

@Composable
fun CustomFilledIconButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Resources.color.blurple,
    width: Int = 50,
    height: Int = 36,
    iconRes: Int = Resources.drawable.icArrowRight,
    onTap: () -> Unit
) {
    // The CircleShape background rounds each end by half the height, 18 dp for the 50 by 36
    // default, which gives a pill rather than a circle unless width equals height.
    Box(
        modifier = modifier
            .width(width.dp)
            .height(height.dp)
            .background(backgroundColor, CircleShape)
            .noRippleClickable {
                onTap()
            },
        contentAlignment = Alignment.Center
    ) {
        // No tint is given, so the Icon takes Material3's default tint from the current content
        // colour, not from backgroundColor.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "",
            modifier = Modifier.rotateBasedOnLayoutDirection()
        )
    }
}
