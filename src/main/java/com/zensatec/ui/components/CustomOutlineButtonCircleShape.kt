/*
 * Draws an outline around an icon: a Canvas covering the Box strokes a closed curved path, then
 * the icon is drawn centered on top. The path is built from the Box's measured size, so the
 * outline follows whatever size the modifier or icon gives it, and a non-square size gives an
 * oval.
 */
package com.zensatec.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke

import com.zensatec.ui.resources.Resources

@Composable
fun CustomOutlineButtonCircleShape(
    modifier: Modifier = Modifier,
    color: Color = Resources.color.black,
    strokeWidth: Float = 4f,
    icon: @Composable () -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // matchParentSize sizes the Canvas to the Box without changing how the Box is measured, so
        // size below is the Box's size.
        Canvas(modifier = Modifier.matchParentSize()) {
            // The stroke is centered on the path, so half of strokeWidth (2 px by default) falls
            // outside the Box's bounds.
            drawPath(
                path = customRoundedRectanglePath(size),
                color = color,
                style = Stroke(width = strokeWidth)
            )
        }

        // Called after the Canvas, so the icon is drawn over the outline.
        icon()
    }
}

/** Builds a rounded, circle-like outline from four cubic curves, starting at the right edge. */
private fun customRoundedRectanglePath(size: Size): Path {
    val width = size.width
    val height = size.height

    return Path().apply {

        moveTo(width, height * 0.5F)

        // Each curve runs from one edge midpoint to the next; for a 100 by 100 size this one goes
        // from (100, 50) to (50, 100) with control points (100, 90.115) and (90.115, 100).
        cubicTo(width, height * 0.90115F, width * 0.90115F, height, width * 0.5F, height)

        cubicTo(width * 0.09886F, height, 0F, height * 0.90115F, 0F, height * 0.5F)

        cubicTo(0F, height * 0.09886F, width * 0.09886F, 0F, width * 0.5F, 0F)

        // Ends back at the starting point, so the outline closes without a close() call.
        cubicTo(width * 0.90115F, 0F, width, height * 0.09886F, width, height * 0.5F)
    }
}
