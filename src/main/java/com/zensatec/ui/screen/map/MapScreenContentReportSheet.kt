/*
 * Opens the report annotation sheet: selects sheet 0, flags the sheet open, then suspends in
 * show() before asking the listener for the report's username.
 */
package com.zensatec.ui.screen.map

import android.util.Log
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

internal suspend fun showReportSheet(
    reportId: String,
    interactionListener: MapInteractionListener,
    ceedometerSheetState: ModalBottomSheetState,
    isAnnotationSheetOpen: MutableState<Boolean>
) {
    Log.d("reportsIDDD", "MapScreenContent: $reportId")
    interactionListener.sheetSelected(selected = 0)
    isAnnotationSheetOpen.value = true
    ceedometerSheetState.show()
    interactionListener.getUsernameReport()
}
