/*
 * Draws a tappable column holding a 58dp circular icon button above a text label, with sound-alert
 * defaults for icon and label. The isActive flag picks both the button's background and the icon's
 * tint, and each is animated, so flipping the flag fades between the two palettes instead of
 * switching at once.
 */
package com.zensatec.ui.screen.components.sheetsDesign.soundSettingBottomSheet.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zensatec.ui.components.CustomButtonCircleShape
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.utils.clickableWithPulse

@Composable
fun SoundBtn(
    icon: Int = Resources.drawable.mute,
    label: String = "Alert Off",
    isActive: Boolean = false,
    onTap: () -> Unit
) {
    // animateColorAsState returns the current frame's color, so when isActive changes the
    // background animates toward blurple or ghostWhite rather than jumping.
    val backgroundColor by animateColorAsState(
        if (isActive) Resources.color.blurple else Resources.color.ghostWhite,
        label = ""
    )
    val iconTint by animateColorAsState(
        if (isActive) Resources.color.white else Resources.color.typeGrey,
        label = ""
    )
    // The click modifier comes before padding, so the tappable area spans the 40dp top and 16dp
    // bottom padding as well as the button and label.
    Column(
        modifier = Modifier.clickableWithPulse { onTap() }.padding(top = 40.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CustomButtonCircleShape(Modifier.size(58.dp), color = backgroundColor, false) {
            Icon(
                painter = painterResource(icon),
                contentDescription = "icon",
                tint = iconTint
            )
        }
        VerticalSpace(16)
        // The shared semi-bold style is copied with only its font size changed to 14sp.
        Text(label, style = Resources.style.semiBoldBlackStyle.copy(fontSize = 14.sp))
    }
}
