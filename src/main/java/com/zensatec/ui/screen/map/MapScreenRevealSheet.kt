package com.zensatec.ui.screen.map

import androidx.compose.material.ModalBottomSheetState
import com.zensatec.ui.screen.sharedViewModels.AddReportUiState

/**
 * Shows the Ceedometer sheet (sheet 4) for a signed-in user,
 * otherwise the given sheet.
 */
internal suspend fun revealSheet(
    stateReport: AddReportUiState,
    interactionListener: MapInteractionListener,
    ceedometerSheetState: ModalBottomSheetState,
    loginState: ModalBottomSheetState
) {
    // Signed-in users get the Ceedometer sheet in mode 4. Others get the login sheet, and the
    // listener is not told.
    if (stateReport.isUserSignIn) {
        interactionListener.sheetSelected(4)
        ceedometerSheetState.show()
    } else
        revealSheetOnly(loginState)
}
