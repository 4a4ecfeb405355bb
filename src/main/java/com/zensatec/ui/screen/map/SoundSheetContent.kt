/*
 * Composable wrapper that renders the sound settings sheet with the reports stored in the map
 * state and the map interaction listener.
 */
package com.zensatec.ui.screen.map

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.zensatec.ui.screen.components.sheetsDesign.soundSettingBottomSheet.SoundSettingSheet

class SoundSheetContent(
    private val state: MapUiState,
    private val interactionListener: MapInteractionListener
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope
    ) {
        SoundSettingSheet(
            reportsFromDb = state.reportsFromDb,
            interaction = interactionListener
        )
    }
}
