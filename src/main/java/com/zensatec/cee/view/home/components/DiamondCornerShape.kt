/*
 * Gives a Compose shape with one corner size for all four corners, each corner cut by two straight
 * segments that bend inward at a point inset by that size. The base class resolves the size to
 * pixels for each corner and passes the values to createOutline, which traces a single closed
 * polygon.
 */
package com.zensatec.cee.view.home.components

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

class DiamondCornerShape(cornerSize: CornerSize) :
    CornerBasedShape(cornerSize, cornerSize, cornerSize, cornerSize) {

    override fun createOutline(
        size: Size,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        layoutDirection: LayoutDirection
    ): Outline {
        // With a corner size of 8 on a 100×50 box, the top-left cut runs (0,24), (8,8), (24,0) and
        // the top edge ends at (76,0). Edges keep a positive length only while six times the size
        // stays below the width and the height.
        val path = Path().apply {
            // Top-left corner
            moveTo(0f, topStart * 3)
            lineTo(topStart, topStart)
            lineTo(topStart * 3, 0f)

            // Top-right corner
            lineTo(size.width - topEnd * 3, 0f)
            lineTo(size.width - topEnd, topEnd)
            lineTo(size.width, bottomEnd * 3)

            // Bottom-right corner
            lineTo(size.width, size.height - bottomEnd * 3)
            lineTo(size.width - bottomEnd, size.height - bottomEnd)
            lineTo(size.width - bottomStart * 3, size.height)

            // Bottom-left corner
            lineTo(bottomStart * 3, size.height)
            lineTo(bottomStart, size.height - bottomStart)
            lineTo(0f, size.height - bottomStart * 3)

            // Close path
            close()
        }
        return Outline.Generic(path)
    }

    override fun copy(
        topStart: CornerSize,
        topEnd: CornerSize,
        bottomEnd: CornerSize,
        bottomStart: CornerSize
    ): CornerBasedShape {
        // Only topStart is kept, and the new shape applies it to all four corners.
        return DiamondCornerShape(topStart)
    }
}
