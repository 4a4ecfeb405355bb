/*
 * Renders eight report types, each with an icon, a label and three radio buttons, and passes the
 * chosen level back to the caller. ReportAlertSettings builds a fixed list, overlays the stored
 * level for each id from reportsFromDb, and gives each entry to ReportAlertSettingsCard. The card
 * keeps its own selection, seeded from that stored level, and reports the row id with the new
 * index 0, 1 or 2 through onTap.
 */
package com.zensatec.ui.screen.components.sheetsDesign.soundSettingBottomSheet.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zensatec.domain.model.database.ReportSettings
import com.zensatec.domain.model.sound.SoundSettings
import com.zensatec.ui.resources.Resources

@Composable
fun ReportAlertSettings(
    reportsFromDb: List<ReportSettings>,
    onTap: (Int, Int) -> Unit
){

    // Ids 1 to 8 are the keys matched against ReportSettings.id; every entry starts at level 0 and
    // only forwards to onTap.
    val listReportSettings = listOf(
        SoundSettings(1, Resources.drawable.camera, Resources.str.roadCamera, 0, { id, value -> onTap(id, value) }),
        SoundSettings(2, Resources.drawable.carCrash, Resources.str.carCrash, 0, { id, value -> onTap(id, value) }),
        SoundSettings(3, Resources.drawable.police, Resources.str.police, 0, { id, value -> onTap(id, value) }),
        SoundSettings(4, Resources.drawable.construction, Resources.str.construction, 0, { id, value -> onTap(id, value) }),
        SoundSettings(5, Resources.drawable.staticCamera, Resources.str.staticCamera, 0, { id, value -> onTap(id, value) }),
        SoundSettings(6, Resources.drawable.p2pCamera, Resources.str.p2PCamera, 0, { id, value -> onTap(id, value) }),
        SoundSettings(7, Resources.drawable.redlight, Resources.str.redlightCamera, 0, { id, value -> onTap(id, value) }),
        SoundSettings(8, Resources.drawable.danger, Resources.str.roadHazard, 0, { id, value -> onTap(id, value) }),
    )

    val updatedReportSettingsSound = listReportSettings.map { setting ->
        val matchingItem = reportsFromDb.find { it.id == setting.id }

        // The first stored row with the same id wins, and ids with no stored row fall back to 0;
        // for example a stored id 3 with soundSettings 2 shows the police row with its third
        // button selected.
        setting.copy(selected = matchingItem?.soundSettings ?: 0)
    }


    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(30.dp),
        modifier = Modifier.padding(horizontal = 24.dp)
    ) {
        // With key = null the rows are keyed by position, so their remembered state follows the
        // index in this fixed-order list.
        items(
            count = updatedReportSettingsSound.size,
            key = null
        ) { index ->
            val item = updatedReportSettingsSound[index]

            ReportAlertSettingsCard(
                icon = item.icon,
                text = item.text,
                selected = item.selected,
                onValue = { newState ->
                    item.onTap(item.id, newState)
                }
            )
        }
    }
}

@Composable
private fun ReportAlertSettingsCard(
    icon: Int,
    text: Int,
    selected: Int,
    onValue: (Int) -> Unit
){

    // Keying remember on selected resets the local state whenever the stored level changes, while
    // taps in between survive recomposition without waiting for the caller.
    var state by remember(selected) { mutableIntStateOf(selected) }

    Row (
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ){
        Row (
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ){
            Image(
                painter = painterResource(icon),
                contentDescription = "icon",
                modifier = Modifier.size(30.dp)
            )
            Text(
                text = stringResource(text),
                style = Resources.style.customTextStyle.copy(
                    color = Resources.color.black
                )
            )
        }
        Row (
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ){
            // Only 0, 1 and 2 can be sent through onValue, and a stored level outside that range
            // leaves every button unselected.
            listOf(0, 1, 2).forEach { index ->
                RadioBtn(
                    selected = state == index,
                    onSelect = {
                        state = index
                        onValue(state)
                    }
                )
            }
        }
    }
}
