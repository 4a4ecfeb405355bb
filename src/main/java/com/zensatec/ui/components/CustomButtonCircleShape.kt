package com.zensatec.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.utils.advanceShadow
import com.zensatec.ui.utils.conditional

/**
 * A rounded, circle-like shape drawn behind centered composable
 * content, with an optional shadow, a color and a draw style.
 */
@Composable
fun CustomButtonCircleShape(
    modifier: Modifier = Modifier,
    color: Color = Resources.color.blurple,
    shadow: Boolean = true,
    style: DrawStyle = Fill,
    content: @Composable () -> Unit
) = Box(
    contentAlignment = Alignment.Center,
    modifier = modifier.conditional(condition = shadow) {
        // Applied only when shadow is true.
        advanceShadow(
            color = Color(0x20000000),
            offsetY = 10.dp,
            scale = 0.5f
        )
    }
) {
    // matchParentSize sizes the shape to the Box, which takes its size from content.
    Canvas(modifier = Modifier.matchParentSize()) {
        val roundedPath = customRoundedRectanglePath(size)
        drawPath(roundedPath, color, style = style)
    }
    // Drawn after the Canvas so the content sits on top of the shape.
    content.invoke()
}

/**
 * The same circle-like outline as a [Shape][androidx.compose.ui.graphics.Shape], for clipping.
 */
val CustomRoundedRectangleShape = GenericShape { size, _ -> addPath(customRoundedRectanglePath(size)) }

/**
 * Creates a closed, circle-like [Path] made of four cubic curves,
 * one per corner, scaled to the provided [size].
 *
 * @param size The size of the area to draw the shape in.
 * @return A [Path] representing the rounded shape.
 */
private fun customRoundedRectanglePath(size: Size): Path {
    return Path().apply {
        // Starts at the right edge's midpoint and runs clockwise, ending where it began.
        moveTo(size.width, size.height * 0.5f)

        // Bottom right corner
        val factor = 0.90115f
        cubicTo(
            size.width, size.height * factor,
            size.width * factor, size.height,
            size.width * 0.5f, size.height
        )

        // Bottom left corner
        val oppositeFactor = 0.09886f
        cubicTo(
            size.width * oppositeFactor, size.height,
            0f, size.height * factor,
            0f, size.height * 0.5f
        )

        // Top left corner
        cubicTo(
            0f, size.height * oppositeFactor,
            size.width * oppositeFactor, 0f,
            size.width * 0.5f, 0f
        )

        // Top right corner
        cubicTo(
            size.width * factor, 0f,
            size.width, size.height * oppositeFactor,
            size.width, size.height * 0.5f
        )
    }
}
