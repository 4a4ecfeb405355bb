/*
 * Draws a right-aligned, top-aligned row of two 58 dp round icon buttons. Each button is a
 * centered Box that stacks an icon over the same circular background image. Taps are handled
 * through noRippleClickable, so no ripple effect is drawn. The bookmark button passes control to
 * the MapInteractionListener's onTripHistory, which is the only listener call made here.
 */
package com.zensatec.ui.screen.ceedometerDetail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.screen.map.MapInteractionListener
import com.zensatec.ui.utils.noRippleClickable

@Composable
fun CeedoMeterDetailHeaderBtns(interactionListener: MapInteractionListener){
    // Arrangement.End packs both buttons against the trailing edge, and fillMaxWidth gives the row
    // the full width to push against.
    Row (
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ){

        Box(modifier = Modifier.size(58.dp)
            .noRippleClickable {

            },contentAlignment = Alignment.Center) {
            // The background is drawn first so that the icon drawn after it sits on top, and the
            // Box centers both.
            Image(painterResource(Resources.drawable.buttonCircleShapeBackground),
                contentDescription = "button background")
            Image(painterResource(Resources.drawable.brush),
                contentDescription = "no ad")
        }

        // A 10-unit gap between the two buttons.
        HorizontalSpace(width = 10)

        Box(modifier = Modifier.size(58.dp)
            .noRippleClickable {
                interactionListener.onTripHistory()
            },contentAlignment = Alignment.Center) {
            Image(painterResource(Resources.drawable.buttonCircleShapeBackground),
                contentDescription = "button background")

            Image(painterResource(Resources.drawable.bookmark),
                contentDescription = "no ad")
        }
    }
}
