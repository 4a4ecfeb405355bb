/*
 * Draws a white button with a rounded border, an optional leading image and a text label, and
 * calls onClick when tapped through clickableWithPulse. The height and cornerRadius are plain Ints
 * turned into dp, and fraction sets the share of the available width the button takes.
 */
package com.zensatec.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.utils.clickableWithPulse

@Composable
fun CustomOutlinedButton(
    modifier: Modifier = Modifier,
    text: String,
    height: Int = 60,
    style: TextStyle = Resources.style.textOutlinedBtnStyle,
    cornerRadius: Int = 8,
    painter: Painter? = null,
    borderColor: Color = Resources.color.lightGrey,
    borderWidth: Dp = 1.dp,
    fraction: Float = 1f,
    onClick: () -> Unit,
) {
    // The background comes before the border in the chain and has no shape, so the white fill
    // stays a plain rectangle under the rounded border. With fraction 0.5 and 360dp of width
    // available, the button is 180dp wide.
    Box(
        modifier = modifier.background(Resources.color.white).height(height.dp)
            .fillMaxWidth(fraction)
            .clickableWithPulse { onClick() }
            .border(
                width = borderWidth,
                color = borderColor,
                shape = RoundedCornerShape(cornerRadius.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When painter is null no Image is emitted, and the Row holds only the spacer and the
            // text.
            painter?.let {
                // The image size comes from Resources.dimens, not from the button height, so a
                // small height can crowd it. The description is always the fixed word "image".
                Image(
                    modifier = Modifier.size(Resources.dimens.extraExtraLargeSize.dp),
                    painter = painter,
                    contentDescription = "image",
                )
            }
            // This gap is emitted whether or not an image was drawn.
            HorizontalSpace(6)
            Text(
                text = text,
                style = style,
            )
        }
    }
}
