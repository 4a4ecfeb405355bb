/*
 * Draws a custom radio button whose fill color animates when the selected flag changes, with a
 * small inner dot marking the selected state. The caller owns the selected state and receives taps
 * through the callback.
 */
package com.zensatec.ui.screen.components.sheetsDesign.soundSettingBottomSheet.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zensatec.ui.resources.Resources
import com.zensatec.ui.utils.clickableWithPulse

@Composable
fun RadioBtn(selected: Boolean = false, onSelect: () -> Unit) {
    // With selected true the outer circle is blurple and carries the 12dp lightPurple dot; with
    // false it is a plain lightPurple circle with no dot.
    val color =
        if (selected) Resources.color.blurple else Resources.color.lightPurple
    val animatedColor by animateColorAsState(targetValue = color, label = "")

    // Tapping changes nothing here by itself; onSelect must update the state that is passed back
    // in as selected.
    Box(
        modifier = Modifier
            .size(26.dp)
            .background(
                color = animatedColor,
                shape = CircleShape
            )
            .clickableWithPulse { onSelect() },
        contentAlignment = Alignment.Center
    ) {
        // Inner dot shown only when selected
        if (selected)
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(
                        color = Resources.color.lightPurple,
                        shape = CircleShape
                    )
            )
    }
}
