package com.zensatec.ui.utils

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * A click with no ripple or other press indication.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = noRippleClickable(true, onClick)

/**
 * While enabled is false, taps do nothing.
 */
fun Modifier.noRippleClickable(enabled: Boolean, onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * A click with no ripple; instead the element shrinks slightly while pressed.
 */
fun Modifier.clickableWithPulse(onClick: () -> Unit): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val scale by animateFloatAsState(if (isPressed) 0.9f else 1f, label = "pulse")
    graphicsLayer {
        scaleX = scale
        scaleY = scale
    }.clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
}

/**
 * Turns the element half a turn in right-to-left layouts, so arrows point the reading way.
 */
fun Modifier.rotateBasedOnLayoutDirection(): Modifier = composed {
    if (LocalLayoutDirection.current == LayoutDirection.Rtl) rotate(180f) else this
}

/**
 * padding is in dp, on the start and end sides.
 */
fun Modifier.horizontalPadding(padding: Int): Modifier = padding(horizontal = padding.dp)

/**
 * While visible, a light grey gradient sweeps across the element as a loading placeholder.
 */
fun Modifier.shimmerEffect(visible: Boolean): Modifier = composed {
    if (!visible) return@composed this
    val transition = rememberInfiniteTransition(label = "shimmer")
    val startX by transition.animateFloat(
        initialValue = -1000f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(1000)),
        label = "shimmer"
    )
    background(
        Brush.linearGradient(
            colors = listOf(Color(0xFFE4E4E4), Color(0xFFF5F5FA), Color(0xFFE4E4E4)),
            start = Offset(startX, 0f),
            end = Offset(startX + 500f, 500f)
        )
    )
}

/**
 * Applies modifier only when condition is true.
 */
fun Modifier.conditional(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (condition) modifier.invoke(this) else this

/**
 * A soft shadow behind the element: an oval of the element's size times scale, centred and moved
 * down by offsetY, blurred by blurRadius.
 */
fun Modifier.advanceShadow(
    color: Color = Color.Black,
    offsetY: Dp = 0.dp,
    scale: Float = 1f,
    blurRadius: Dp = 16.dp,
): Modifier = drawBehind {
    drawIntoCanvas { canvas ->
        val paint = Paint()
        paint.asFrameworkPaint().apply {
            this.color = android.graphics.Color.TRANSPARENT
            setShadowLayer(blurRadius.toPx(), 0f, offsetY.toPx(), color.toArgb())
        }
        val width = size.width * scale
        val height = size.height * scale
        canvas.drawOval(
            (size.width - width) / 2,
            (size.height - height) / 2,
            (size.width + width) / 2,
            (size.height + height) / 2,
            paint
        )
    }
}

/**
 * Rounds the top two corners by radius and clips the content to them.
 */
fun Modifier.clipTopCorners(radius: Dp): Modifier =
    clip(RoundedCornerShape(topStart = radius, topEnd = radius))
