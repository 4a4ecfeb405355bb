/*
 * Draws a tappable button with an icon followed by a label, sized so that two of them fit side by
 * side. The caller supplies the icon resource, the label text and an accent color. The color tints
 * the background and also colors the label. The button keeps no state of its own, and a tap only
 * calls onTap.
 */
package com.zensatec.ui.screen.components.sheetsDesign.reportInfoBottomSheet.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.utils.clickableWithPulse

@Composable
fun ApproveBtn(icon: Int, text: String,color:Color, onTap: () -> Unit) {
    // Width is half of the screen width minus 58 dp, using integer dp. On a 360 dp screen that
    // gives (360 - 58) / 2 = 151 dp, and any odd remainder is dropped.
    Box(
        modifier = Modifier
            .width((LocalConfiguration.current.screenWidthDp.minus(58)).div(2).dp)
            .height(46.dp)
            .background(color.copy(alpha = 0.2f), RoundedCornerShape(10.dp))
            .clickableWithPulse {
                onTap()
            },
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(painter = painterResource(icon), contentDescription = "like")
            HorizontalSpace(6)
            // The label uses the accent color at full strength, while the box behind it uses the
            // same color at 20% alpha.
            Text(
                text, style = Resources.style.profileText.copy(
                    color = color
                )
            )
        }
    }


}
