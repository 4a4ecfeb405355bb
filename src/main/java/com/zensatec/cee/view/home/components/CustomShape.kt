package com.zensatec.cee.view.home.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class CustomShape(
    private val curveOffset: Dp

) : Shape {
    /**
     * The path covers only the top-left quarter of the bounds (width/2 by height/2). The rest of
     * the area lies outside the outline.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {

        val height = size.height
        val width = size.width

        val increaseValue = width-size.width

        val path = Path().apply {
            // draw from top-left
            moveTo(0f, 0f)

            // draw the top-left arc
            addRoundRect(RoundRect(Rect(Offset(0f, 0f), size / 2f), topLeft = CornerRadius(300f, 300f), topRight = CornerRadius(300f, 300f)))
            // Overlaps the previous rect exactly with the same rounded top corners. The 300f
            // radii are pixels, so they do not scale with density.
            addRoundRect(RoundRect(Rect(Offset(0f, 0f), size / 2f), topLeft = CornerRadius(300f, 300f), topRight = CornerRadius(300f, 300f)))

            // Close the path
            close()
        }
        return Outline.Generic(path)
    }

}
