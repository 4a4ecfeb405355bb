/*
 * Draws a centred row of page dots in which the dot at selectedIndex is stretched into a wider,
 * opaque pill. Each dot animates its own width with an underdamped spring. When the selection
 * changes, the old dot shrinks and the new one grows with a slight bounce.
 */
package unnamed

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun PagerIndicator(count: Int, selectedIndex: Int) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Nothing is drawn when count is zero or negative. A selectedIndex outside the range
        // leaves every dot unselected.
        for (i in 0 until count) {
            val isSelected = selectedIndex == i
            // Unselected dots reuse the selected RGB value with a lower alpha byte.
            val color = if (isSelected) Color(0xFF495CE8) else Color(0x40495CE8)
            // A damping ratio of 0.5 lets the width overshoot, so a dot growing from 10dp passes
            // 25dp before settling.
            val width by animateDpAsState(
                targetValue = if (isSelected) 25.dp else 10.dp,
                animationSpec =  spring(
                    dampingRatio = 0.5f,
                    stiffness = 200f
                )
            )

            Box(
                Modifier
                    .padding(2.dp)
                    .height(10.dp)
                    .width(width)
                    .clip(CircleShape)
                    .background(color)
            )
        }
    }
}
