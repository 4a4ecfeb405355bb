/*
 * Draws a fixed-size rounded button with its label and an optional trailing composable centred in
 * a row, and runs onClick when tapped while enabled. The colours are chosen first and then applied
 * through the Box modifier chain and the Text style.
 */
package com.zensatec.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zensatec.ui.resources.Resources

/**
 * Sizes are plain Ints converted to dp or sp inside, so callers pass numbers such as 230 by 60
 * rather than Dp values.
 */
@Composable
fun CustomFilledButton(
    text: String,
    modifier: Modifier = Modifier,
    cornerRadius: Int = 10,
    height: Int = 60,
    textSize: Int = 16,
    width: Int = 230,
    enabled: Boolean = true,
    greyWhenDisabled: Boolean = false,
    backgroundColor: Color = Resources.color.blurple,
    contentColor: Color = Resources.color.white,
    trailing: (@Composable () -> Unit)? = null,
    onClick: () -> Unit
) {
    // Grey replaces the colours only when both conditions hold. With enabled = false and
    // greyWhenDisabled = false, the button keeps blurple and white but ignores taps.
    val backgroundColorRes =
        if (!enabled && greyWhenDisabled) Resources.color.lightGrey
        else backgroundColor

    val textColorRes =
        if (!enabled && greyWhenDisabled) Resources.color.typeGrey
        else contentColor

    // The caller's modifier comes first, so anything it adds wraps the click area, size, clip and
    // background set here.
    Box(
        modifier = modifier
            .clickable(
                enabled = enabled,
                onClick = { onClick() }
            )
            .size(width.dp, height.dp)
            .clip(RoundedCornerShape(cornerRadius.dp))
            .background(backgroundColorRes),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = text,
                style = Resources.style.textFilledBtnStyle.copy(
                    color = textColorRes,
                    fontSize = textSize.sp
                )
            )
            // Drawn after the label in the same row, so it follows the text; when null, nothing is
            // added.
            trailing?.invoke()
        }
    }
}
