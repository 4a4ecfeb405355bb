/*
 * Picks and renders one bottom sheet body from the map state's selected sheet id. The constructor
 * captures the state, listeners and shared handles, and the composable invoke routes each of them
 * to the chosen sheet. Every close action hides the same ModalBottomSheetState, launched in the
 * given coroutine scope. The admin sheet also clears the caller's shared annotation list.
 */
package com.zensatec.ui.screen.map

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.zensatec.ui.screen.ceedometerDetail.CeedoMeterDetailScreen
import com.zensatec.ui.screen.components.sheetsDesign.adminBottomSheet.AdminSheet
import com.zensatec.ui.screen.components.sheetsDesign.removeAdsBottomSheet.AdFree
import com.zensatec.ui.screen.components.sheetsDesign.removeAdsBottomSheet.RemoveAdsSheet
import com.zensatec.ui.screen.components.sheetsDesign.reportInfoBottomSheet.ReportInfoSheet
import com.zensatec.ui.screen.sharedViewModels.AddReportInteractionListener
import com.zensatec.ui.screen.sharedViewModels.AddReportUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of the bottom sheet to display.
 */
class MapSheetContent(
    private val state: MapUiState,
    private val speed: Int,
    private val bearing: Float,
    private val interactionListener: MapInteractionListener,
    private val stateReport: AddReportUiState,
    private val addReportIL: AddReportInteractionListener,
    private val location: Pair<Double, Double>,
    private val scope: CoroutineScope,
    private val ceedometerSheetState: ModalBottomSheetState,
    private val focusManager: FocusManager,
    private val pointAnnotations: MutableState<List<PointAnnotationOptions>>
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope
    ) {
        // LocalContext can only be read during composition, so the context is captured here for
        // the ad callback, which runs later on a tap.
        val context = LocalContext.current
        // The selected sheet id picks the content; any other id shows the report info.
        when (state.sheetSelected) {
            // The finish and stop actions only raise alert flags through the listener, so the
            // dialogs themselves are shown by whoever observes those flags.
            1 -> CeedoMeterDetailScreen(
                speed = speed,
                bearing = bearing,
                state = state,
                interactionListener = interactionListener,
                onShowFinishTripDialog = {
                    interactionListener.showFinishTripAlert(true)
                },
                onShowStopTripDialog = {
                    interactionListener.showStopTripAlert(true)
                }
            )
            // Closing hides the sheet without changing sheetSelected, so this body stays selected
            // until the state changes it.
            2 -> RemoveAdsSheet(
                onCloseTap = { scope.launch { ceedometerSheetState.hide() } },
                onVideoTap = { interactionListener.showAdmob(context) }
            )
            3 -> AdFree(
                onTap = {
                    scope.launch {
                        ceedometerSheetState.hide()
                    }
                }
            )
            // Focus is cleared first so the keyboard drops before the sheet hides. Emptying the
            // shared MutableState then removes all point annotations for anything reading that
            // list.
            4 -> AdminSheet(
                reportState = stateReport,
                addReportIL = addReportIL,
                onTap = {
                    focusManager.clearFocus()
                    scope.launch { ceedometerSheetState.hide() }
                    pointAnnotations.value = emptyList()
                }
            )
            else -> ReportInfoSheet(
                location = location,
                state = state,
                interactionListener = interactionListener,
                onDelete = { addReportIL.confirmationDelete(true) },
                onClose = {
                    scope.launch {
                        // hide() suspends while the sheet animates, so it is launched in the scope
                        // instead of being called from the click callback.
                        ceedometerSheetState.hide()
                    }
                }
            )
        }
    }
}
