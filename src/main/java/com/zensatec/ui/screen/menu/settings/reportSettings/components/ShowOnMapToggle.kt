/*
 * Draws a rounded settings row with a label and a switch showing whether reports appear on the
 * map. The switch reads its position from the passed UI state and hands each change to the
 * interaction listener, so the row keeps no state of its own.
 */
package com.zensatec.ui.screen.menu.settings.reportSettings.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.menu.settings.reportSettings.ReportSettingsInteractionListener
import com.zensatec.ui.screen.menu.settings.reportSettings.ReportSettingsUiState

@Composable
fun ShowOnMapToggle(
    id: Int,
    state: ReportSettingsUiState,
    interaction: ReportSettingsInteractionListener
) {
    // Padding comes before background, so the 14dp rounded fill is inset 24dp from each side
    // instead of reaching the edges.
    Box(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
            .height(64.dp)
            .background(Resources.color.ghostWhite, RoundedCornerShape(14.dp)),
        contentAlignment = Alignment.TopStart
    )
    {
        // The row fills the box, so SpaceBetween puts the label at the left and the switch at the
        // right, both centred in the 64dp height.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically

        )
        {
            Text(
                text = stringResource(id = Resources.str.showOnMap),
                style = Resources.style.mediumBlackStyle
            )

            // Checked comes only from state, so the switch moves only when new state carries the
            // value. Each change calls showOnMapToggle with it first, then updateShowOnMap with
            // this id.
            Switch(
                checked = state.reportSettings.showOnMap,
                onCheckedChange = {
                    interaction.showOnMapToggle(it)
                    interaction.updateShowOnMap(id, it)
                },
                modifier = Modifier.scale(1f),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Resources.color.white,
                    checkedTrackColor = Resources.color.blurple,
                    uncheckedThumbColor = Resources.color.white,
                    uncheckedTrackColor = Resources.color.blurple.copy(alpha = 0.5f),
                    uncheckedBorderColor = Resources.color.blurple.copy(alpha = 0.5f)
                ),
            )

        }
    }
}
