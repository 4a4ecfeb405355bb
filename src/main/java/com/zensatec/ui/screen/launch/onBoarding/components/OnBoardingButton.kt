/*
 * Draws the onboarding footer: a round Next button ringed by an animated progress arc, with a Skip
 * link below it. BottomSection turns the page position into a fraction and hands it to
 * CircularProgressBar. CircularProgressBar animates toward that fraction and draws it as an arc
 * over a faint full circle. Taps are passed back through the two callbacks.
 */
package com.zensatec.ui.screen.launch.onBoarding.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zensatec.ui.R

internal val skipLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Skip",color = Color(0xFF848484))
}

@Composable
fun BottomSection(
    pageCount: Int,
    currentPage: Int,
    onNextClicked: () -> Unit,
    onSkipClicked: () -> Unit,
) {
    // Fraction of the ring to fill: with pageCount 3, currentPage 1 gives about 0.33 (roughly 120
    // degrees of arc), and currentPage 3 gives 1.0, a closed ring.
    val progress = currentPage.toFloat() / (pageCount)
    // Skip is offered on every page until currentPage equals pageCount, so currentPage is expected
    // to run up to pageCount inclusive.
    val isLastPage = currentPage == pageCount

    Column(
        modifier = Modifier.padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 90dp box stacks the 74dp ring (radius 37) and the 60dp button on one centre, leaving
        // a 7dp gap between the button edge and the ring.
        Box(
            modifier = Modifier.size(90.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressBar(
                progress = progress,
                radius = 37.dp
            )
            // Only this inner circle receives the tap that calls onNextClicked; the ring drawn
            // around it has no input handling.
            Box(
                modifier = Modifier
                    .background(Color(0xFF495CE8), CircleShape)
                    .pointerInput(Unit) {
                        detectTapGestures(
                            onTap = {
                                onNextClicked()
                            }
                        )
                    }
                    .size(60.dp),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_next),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    tint = Color.White,
                )
            }
        }
        // The fixed 32dp height keeps the column's height the same whether or not Skip is shown.
        Box(
            modifier = Modifier.height(32.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            if (!isLastPage) {
                TextButton(
                    onClick = onSkipClicked,
                    contentPadding = PaddingValues(0.dp),
                ) {
                    Text(
                        text = "Skip",
                        color = Color.LightGray,
                    )
                }
            }
        }
    }
}

@Composable
fun CircularProgressBar(
    progress: Float,
    radius: Dp = 50.dp
) {
    // Each new progress value starts a 300 ms ease from the currently drawn value toward it, so
    // the arc grows or shrinks smoothly when the page changes.
    val progressAnimationValue by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(
            300,
            easing = FastOutSlowInEasing
        )
    )
    val primary = Color(0xFF495CE8)
    // Same blue as primary with alpha 0x40, about a quarter opacity, used for the background ring.
    val primaryFade = Color(0x40495CE8)
    Box(
        modifier = Modifier.size(radius * 2),
        contentAlignment = Alignment.Center,
    ) {
        // Draw order matters: the thin, faint full circle is painted first and the thicker
        // progress arc on top of it. Both start at -145 degrees, measured clockwise from three
        // o'clock, so progress begins at the upper left. The sweep is progress times 360, so 0.5
        // draws a half ring.
        Canvas(
            modifier = Modifier
                .size(radius * 2)
        ) {
            // default track
            drawArc(
                brush = Brush.linearGradient(
                    colors = listOf(
                        primaryFade, primaryFade
                    ),
                ),
                startAngle = -145f,
                sweepAngle = 360f,
                useCenter = false,
                style = Stroke(2.dp.toPx(), cap = StrokeCap.Round)
            )
            // progress track
            drawArc(
                brush = Brush.linearGradient(
                    colors = listOf(
                        primary, primary
                    ),
                ),
                startAngle = -145f,
                sweepAngle = progressAnimationValue * 360,
                useCenter = false,
                style = Stroke(4.dp.toPx(), cap = StrokeCap.Round)
            )
        }
    }
}
