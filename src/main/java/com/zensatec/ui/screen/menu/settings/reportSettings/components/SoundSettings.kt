/*
 * Draws a rounded settings row with a label and three circular icon buttons that set a report's
 * sound mode, coded 0, 1 and 2. Which button is highlighted comes only from
 * state.reportSettings.soundSettings, so the highlight moves when that state changes, not on the
 * tap itself. Each tap calls selectedSoundState and then updateSoundSettings with reportId, both
 * with the same code.
 */
package com.zensatec.ui.screen.menu.settings.reportSettings.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zensatec.ui.components.CustomButtonCircleShape
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.menu.settings.reportSettings.ReportSettingsInteractionListener
import com.zensatec.ui.screen.menu.settings.reportSettings.ReportSettingsUiState
import com.zensatec.ui.utils.noRippleClickable

@Composable
fun SoundSettings(
    reportId : Int,
    state: ReportSettingsUiState,
    interaction: ReportSettingsInteractionListener,
    ) {
    // Padding before the background sets the card 24dp in from the screen edges; the padding after
    // it keeps the content 16dp inside the card.
    Row(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
            .height(68.dp)
            .background(
                color = Resources.color.ghostWhite,
                shape = RoundedCornerShape(14.dp)
            )
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Absolute.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = Resources.str.soundSettings),
            style = Resources.style.mediumBlackStyle,
        )

        // With SpaceBetween on the outer row, this group of buttons sits against the right edge,
        // opposite the label, with 18dp between buttons.
        Row(
            horizontalArrangement = Arrangement.spacedBy(18.dp),
            verticalAlignment = Alignment.Top
        ) {
            // If soundSettings holds any value other than 0, 1 or 2, no button appears selected.
            SoundBtn(
                icon = Resources.drawable.soundOn,
                selected = state.reportSettings.soundSettings == 0,
                onTap = {
                    interaction.selectedSoundState(0)
                    interaction.updateSoundSettings(reportId,0)
                }
            )
            SoundBtn(
                icon = Resources.drawable.vibrate,
                selected = state.reportSettings.soundSettings == 1,
                onTap = {
                    interaction.selectedSoundState(1)
                    interaction.updateSoundSettings(reportId,1)
                }
            )
            SoundBtn(
                icon = Resources.drawable.soundOff,
                selected = state.reportSettings.soundSettings == 2,
                onTap = {
                    interaction.selectedSoundState(2)
                    interaction.updateSoundSettings(reportId,2)
                }
            )
        }
    }
}

/**
 * Every call in this file passes icon and selected, so the mute icon and unselected defaults are
 * not used here.
 */
@Composable
private fun SoundBtn(
    icon: Int = Resources.drawable.mute,
    selected: Boolean = false, onTap: () -> Unit) {
    // Reading bg.value and tint.value below makes the button redraw as the colours animate. For
    // example, when selected turns true, the background fades from white to blurple and the tint
    // fades from typeGrey to white.
    val bg = animateColorAsState(
        targetValue =
        if (selected) Resources.color.blurple
        else Resources.color.white, label = ""
    )
    val tint = animateColorAsState(
        targetValue =
        if (selected) Resources.color.white
        else Resources.color.typeGrey, label = ""
    )
    // Both the 40dp size and the tap handler go on the modifier passed to CustomButtonCircleShape,
    // together with the animated background colour.
    CustomButtonCircleShape(
        Modifier
            .size(40.dp)
            .noRippleClickable { onTap() },
        color = bg.value
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = "icon",
            modifier = Modifier.size(24.dp),
            tint = tint.value
        )
    }
}
