/*
 * Draws the map screen's header row, holding one 58 dp white circular menu button that calls
 * onMenuTap without a ripple. The row's vertical offset is animated: when state.showControls is
 * false it slides up by the full screen height, and when true it slides back to 0. The move takes
 * 400 ms with ease-in-out.
 */
package com.zensatec.ui.screen.map.components

import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import com.zensatec.ui.components.CustomButtonCircleShape
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.map.MapUiState
import com.zensatec.ui.utils.noRippleClickable

@Composable
fun MapHeaderButtons(
    state: MapUiState,
    adOnTap: () -> Unit,
    onMenuTap: () -> Unit,
) {
    // The full screen height is used as the hidden offset so the row ends fully above the top
    // edge, whatever the row's own height.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // Slides the header off the top of the screen when the controls are hidden
    val offsetY by animateDpAsState(
        targetValue = if (state.showControls) 0.dp else -screenHeight,
        animationSpec = tween(durationMillis = 400, easing = EaseInOut),
        label = "headerButtonsAnimation"
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .offset(y = offsetY),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CustomButtonCircleShape(
            modifier = Modifier
                .size(58.dp)
                .noRippleClickable(
                    onClick = onMenuTap
                ),
            color = Resources.color.white,
            content = MapHeaderButtonsSingletons.lambda1
        )
    }
}
