/*
 * Draws a back arrow that calls onPrevious on the listener when tapped, mirrored to match the
 * layout direction.
 */
package com.zensatec.ui.screen.menu.fines

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zensatec.ui.R
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.utils.rotateBasedOnLayoutDirection

@Composable
fun PreviousIcon(interactionListener: FinesInteractionListener) {
    // Padding comes before clickable, so the 16dp start gap does not respond to taps; only the
    // 22dp icon does, and the rotation is applied after the click handler.
    Icon(
        painterResource(R.drawable.ic_arrow_left),
        contentDescription = "",
        modifier = Modifier
            .padding(start = 16.dp)
            .size(22.dp)
            .clickable {
                interactionListener.onPrevious()
            }
            .rotateBasedOnLayoutDirection(),
        tint = Resources.color.typeGrey
    )
}
