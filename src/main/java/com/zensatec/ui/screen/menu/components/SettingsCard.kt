/*
 * Draws a full-width, tappable settings row: a rounded 54dp box with a title at the start and an
 * arrow icon at the end, then a 12-unit vertical gap. The title defaults to the language string
 * resource, and a tap on the box runs onTab.
 */
package com.zensatec.ui.screen.menu.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.resources.theme.black
import com.zensatec.ui.screen.components.CustomIcon
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.utils.clickableWithPulse
import com.zensatec.ui.utils.rotateBasedOnLayoutDirection

@Composable
fun SettingsCard(
    title: String = stringResource(Resources.str.language),
    onTab: () -> Unit
) {
    // The click modifier comes first and padding last, so both the tap area and the rounded
    // background cover the whole 54dp box, while the padding only insets the content.
    Box(
        modifier = Modifier
            .clickableWithPulse { onTab() }
            .fillMaxWidth()
            .height(54.dp)
            .background(
                color = Resources.color.ghostWhite,
                shape = RoundedCornerShape(14.dp)
            )
            .padding(
                start = 16.dp,
                end = 20.dp
            ),
        contentAlignment = Alignment.Center
    ) {
        // SpaceBetween pins the title to the start edge and the icon to the end edge, however long
        // the title is.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                style = Resources.style.mediumStyle.copy(
                    color = black
                )
            )

            CustomIcon(
                id = Resources.drawable.icLinearArrowLeft,
                modifier = Modifier
                    .size(24.dp)
                    .rotateBasedOnLayoutDirection()
            )
        }
    }

    // Emitted after the Box, so the gap sits outside the tap area and separates stacked cards in
    // the parent layout.
    VerticalSpace(12)
}
