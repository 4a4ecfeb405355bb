/*
 * Draws a vertical gradient from nearly transparent white at the top to opaque white at the
 * bottom, as a draw callback taking a DrawScope.
 */
package com.zensatec.cee.view

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object ClearToWhiteGradient : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // No size is passed, so the rectangle uses drawRect's default size and fills the scope
        // from the top-left corner.
        drawScope.drawRect(
            brush = Brush.verticalGradient(
                colors = listOf(
                    Color(0x03FFFFFF),
                    Color.White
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
