/*
 * Compose Shape for a ticket outline: a rounded rectangle with a semicircular notch cut into the
 * middle of each vertical edge. getPath builds the rounded rectangle and the notched path
 * separately, keeps only their overlap, and createOutline wraps the result in Outline.Generic.
 */
package com.zensatec.ui.screen.menu.fines.components

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class TicketShape(private val circleRadius: Dp, private val cornerSize: CornerSize) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        return Outline.Generic(getPath(size, density))
    }

    /**
     * The intersection keeps the rounded corners of the first path and the notches of the second.
     */
    private fun getPath(size: Size, density: Density): Path {
        val roundRect = Path().apply {
            addRoundRect(
                RoundRect(
                    rect = size.toRect(),
                    cornerRadius = CornerRadius(cornerSize.toPx(size, density))
                )
            )
        }
        val ticketTornedPath = getTicketPath(size, density)

        return Path.combine(
            operation = PathOperation.Intersect,
            path1 = roundRect,
            path2 = ticketTornedPath
        )
    }

    private fun getTicketPath(size: Size, density: Density): Path {
        val centerHeight = size.height / 2
        // The radius is converted to pixels. For example, 8.dp at density 2 gives 16f, so on a
        // 100px-tall shape each notch spans y 34 to 66 and reaches 16px inward.
        val circlePx = density.run { circleRadius.toPx() }

        return Path().apply {
            reset()
            moveTo(0f, 0f)
            lineTo(size.width, 0f)
            lineTo(size.width, centerHeight)
            val rightArcRect = Rect(
                left = size.width - circlePx,
                top = centerHeight - circlePx,
                right = size.width + circlePx,
                bottom = centerHeight + circlePx
            )
            // Because forceMoveTo is false, a straight segment joins the current point to the
            // arc's start at the top of the circle. The negative sweep then passes through the
            // circle's leftmost point, inside the shape, and ends at its bottom.
            arcTo(
                rect = rightArcRect,
                startAngleDegrees = 270f,
                sweepAngleDegrees = -180f,
                forceMoveTo = false
            )
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            lineTo(0f, centerHeight)
            val leftArcRect = Rect(
                left = 0f - circlePx,
                top = centerHeight - circlePx,
                right = 0f + circlePx,
                bottom = centerHeight + circlePx
            )
            // Mirrors the right notch: it starts at the circle's bottom, passes its rightmost
            // point at x = circlePx, and ends at its top. close() then returns to the origin.
            arcTo(
                rect = leftArcRect,
                startAngleDegrees = 90f,
                sweepAngleDegrees = -180f,
                forceMoveTo = false
            )
            close()
        }
    }
}
