/*
 * Draws a tappable circular speed gauge whose diameter follows the screen width. A white disc
 * holds an arc that fills in proportion to speed out of 360, with the speed number in the centre.
 * When speed equals the limit, a solid red disc replaces it. Two AnimatedVisibility blocks with
 * opposite visibility flags fade between the two views. Animated colours turn the arc and text red
 * at or above the limit, and a small red-ringed badge showing the limit appears just before the
 * limit is reached.
 */
package com.zensatec.ui.screen.components.speedometers

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.utils.clickableWithPulse

/**
 * The raw speed is used for the displayed number and for all limit comparisons; only the arc uses
 * the clamped value. A limit of zero or below turns off both the full circle and the badge.
 */
@Composable
fun MapCeedoMeterView(
    speed: Int,
    currentSpeedlimit: Int = 40,
    onTap: () -> Unit
) {
    // Get screen configuration for responsive sizing
    val configuration = LocalConfiguration.current
    // This is the full-scale value, so any speed above it pins the arc at its end.
    val maxSpeed = 360
    // The clamp is remembered per speed value: 400 becomes 360, and a negative speed becomes 0,
    // which draws an empty arc.
    val clampedSpeed = remember(speed) { speed.coerceIn(0, maxSpeed) }
    // Maps the speed onto the same 284.4 degree span (0.79 of a turn) as the base track. Dividing
    // by a Float avoids integer truncation, so 90 gives 90/360*360*0.79 = 71.1 degrees and 360
    // gives 284.4.
    val sweepAngle = remember(clampedSpeed) { (clampedSpeed / maxSpeed.toFloat()) * 360 * 0.79f }
    
    // Check if speed exactly matches speed limit
    val shouldShowFullCircle = speed > 0 && currentSpeedlimit > 0 && speed == currentSpeedlimit
    
    // Check if speed is within 15 below the speed limit to show small circle
    val shouldShowSmallCircle = currentSpeedlimit > 0 && speed >= (currentSpeedlimit - 15) && speed < currentSpeedlimit
    
    // Smooth animation for arc color change with 300ms duration and LinearOutSlowInEasing
    val arcColor by animateColorAsState(
        targetValue = when {
            // A zero limit keeps the arc blurple at every speed. Without this branch, the else
            // case would turn every non-negative speed red, because speed < 0 is false.
            currentSpeedlimit == 0 -> Resources.color.blurple
            // With a limit of 50, a speed of 49 stays blurple, while 50 and 51 turn red.
            speed < currentSpeedlimit -> Resources.color.blurple
            else -> Resources.color.red
        },
        animationSpec = tween(
            durationMillis = 300,
            easing = LinearOutSlowInEasing
        ),
        label = ""
    )
    
    // Smooth animation for text color to match with 300ms duration
    val textColor by animateColorAsState(
        targetValue = when {
            // Follows the same rules as the arc colour, with eerieBlack in place of blurple, so
            // the number and the arc change together.
            currentSpeedlimit == 0 -> Resources.color.eerieBlack
            speed < currentSpeedlimit -> Resources.color.eerieBlack
            else -> Resources.color.red
        },
        animationSpec = tween(
            durationMillis = 300,
            easing = LinearOutSlowInEasing
        ),
        label = ""
    )
    
    // Full circle with fade in/out - shown when speed equals the speed limit
    AnimatedVisibility(
        visible = shouldShowFullCircle,
        enter = fadeIn(animationSpec = tween(durationMillis = 300)),
        exit = fadeOut(animationSpec = tween(durationMillis = 300))
    ) {
        // The modifier order matters here. The white background and 6dp padding come before the
        // red background and size, so the red disc gets the computed size and the white ring adds
        // 12dp around it. For example, a 360dp screen gives a 300dp red disc that is 312dp
        // overall.
        Box(
            modifier = Modifier
                .clickableWithPulse { onTap() }
                .clip(CircleShape)
                .background(Resources.color.white) // White background
                .padding(6.dp) // Padding for white border
                .clip(CircleShape)
                .background(Resources.color.red)
                .size(
                    // Responsive size based on screen width, slightly smaller for full circle
                    (400f.coerceAtMost(configuration.screenWidthDp.toFloat()) - 60).dp
                )
                .padding(Resources.dimens.semiLargePadding.dp),
            contentAlignment = Alignment.Center
        ) {
            // This shows the unclamped speed, in white on red.
            Text(
                text = speed.toString(),
                style = Resources.style.speedometerSpeedStyle.copy(
                    color = Resources.color.white,
                    fontSize = 24.sp
                )
            )
        }
    }
    
    // Arc speedometer with fade in/out - shown whenever the full circle is not
    AnimatedVisibility(
        visible = !shouldShowFullCircle,
        enter = fadeIn(animationSpec = tween(durationMillis = 300)),
        exit = fadeOut(animationSpec = tween(durationMillis = 300))
    ) {
        // The outer Box wraps the disc, so the badge's TopEnd alignment refers to the disc's
        // top-right corner.
        Box(
            modifier = Modifier
                .clickableWithPulse { onTap() },
            contentAlignment = Alignment.TopStart
        ) {
            // Main speedometer circle
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Resources.color.white) // White background
                    .size(
                        // Responsive size based on screen width
                        (420f.coerceAtMost(configuration.screenWidthDp.toFloat()) - 60).dp
                    )
                    .padding(Resources.dimens.semiLargePadding.dp),
                contentAlignment = Alignment.Center
            ) {
                // Arc canvas positioned over the circle
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    // The Canvas fills the padded area of the disc, so the ring sits inset by
                    // semiLargePadding. On a 500dp screen the disc is min(420, 500) - 60 = 360dp.
                    // Both arcs start at 128 degrees, measured clockwise from three o'clock, and
                    // the track ends at 412.4 degrees. This leaves a gap centred near 90 degrees,
                    // at the bottom. The progress arc is drawn second so it covers the track.
                    Canvas(
                        modifier = Modifier.fillMaxSize(),
                        onDraw = {
                            val strokeWidth = 6.dp
                            val baseColor = Color(0xFFEDEEFD) // Light background track
                            
                            // Draw base full arc (always visible)
                            drawArc(
                                color = baseColor,
                                startAngle = 128f,
                                sweepAngle = 284.4f, // Always full 0.79 * 360 = 284.4 degrees
                                useCenter = false,
                                style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
                            )
                            
                            // Draw speed progress arc (overlays base)
                            drawArc(
                                color = arcColor,
                                startAngle = 128f,
                                sweepAngle = sweepAngle,
                                useCenter = false,
                                style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
                            )
                        }
                    )
                }
                
                // Speed text in center
                Text(
                    text = speed.toString(),
                    style = Resources.style.speedometerSpeedStyle.copy(
                        color = textColor,
                        fontSize = 24.sp
                    )
                )
            }
            
            // Small red circle positioned on top line - shown when within 15 below the speed limit
            if (shouldShowSmallCircle) {
                // The badge shows only for speeds from limit - 15 up to limit - 1; with a limit of
                // 50 that is 35 to 49. At 50 the full circle takes over, and above 50 neither the
                // badge nor the full circle shows. The offset pushes the 53dp badge right and up
                // so it overhangs the disc edge. The border is drawn after the clip, so it traces
                // the circle.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(
                            x = 18.dp,  // Shift right
                            y = (-25).dp  // Shift up
                        )
                        .size(53.dp)
                        .clip(CircleShape)
                        .background(Resources.color.white)
                        .border(
                            width = 4.dp,
                            color = Resources.color.red,
                            shape = CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The badge shows the limit, not the speed.
                    Text(
                        text = currentSpeedlimit.toString(),
                        style = Resources.style.speedometerSpeedStyle.copy(
                            color = Resources.color.red,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                }
            }
        }
    }
}

/**
 * Uses the default limit of 40. Speed 0 is below 25, so the preview shows an empty blurple arc
 * with no badge.
 */
@Preview(showBackground = true)
@Composable
fun MapCeedoMeterPreview() {
    MapCeedoMeterView(speed = 0, onTap = {})
}
