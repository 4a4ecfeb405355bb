package com.zensatec.ui.screen.map

import androidx.compose.material.ModalBottomSheetState

/** Tells the listener the sheet opens in mode 1 and reveals the Ceedometer sheet. */
internal suspend fun revealCeedometerSheet(
    interactionListener: MapInteractionListener,
    ceedometerSheetState: ModalBottomSheetState
) {
    // The mode is set before show(), which suspends until the sheet is shown.
    interactionListener.sheetSelected(1)
    ceedometerSheetState.show()
}
