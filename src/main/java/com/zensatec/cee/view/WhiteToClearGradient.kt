/*
 * Draws a vertical gradient from opaque white at the top to nearly transparent white at the
 * bottom, as a draw callback taking a DrawScope.
 */
package com.zensatec.cee.view

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object WhiteToClearGradient : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // ClearToWhiteGradient draws the same rectangle with the two colors in reverse order.
        drawScope.drawRect(
            brush = Brush.verticalGradient(
                colors = listOf(
                    Color.White,
                    Color(0x03FFFFFF)
                ),
                tileMode = TileMode.Mirror
            ),
            topLeft = Offset(
                x = 0f,
                y = 0f
            )
        )
    }
}
