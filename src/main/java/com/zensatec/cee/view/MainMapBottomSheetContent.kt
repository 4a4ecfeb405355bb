/*
 * Bottom-sheet body written as a Function3 that takes the column scope, the Composer and a change
 * mask, and draws the Speed panel only when bottomSheetContentId is 1. Speed gets callbacks that
 * toggle the scaffold sheet, open the modal sheet, or pass trip controls to HomeViewModel. Sheet
 * actions and saving run in coroutineScope, so they outlive this single composition pass.
 */
package com.zensatec.cee.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.BottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.material.ModalBottomSheetState
import com.zensatec.cee.view.home.HomeViewModel
import com.zensatec.cee.view.trip.Speed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MainMapBottomSheetContent(
    private val bottomSheetContentId: MutableState<Int>,
    private val model: HomeViewModel,
    private val isPurchasedAdRemove: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: BottomSheetState,
    private val modalSheetState: ModalBottomSheetState
) :
    Function3<ColumnScope, Composer, Int, Unit> {
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(bottomSheetScaffold: ColumnScope, composer: Composer, int: Int) {
        // When the mask shows unchanged inputs and the composer allows skipping, the whole group
        // is skipped and no content is emitted.
        if ((int and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The start and end trace markers must pair up, so the end is emitted under the same
            // tracing check.
            if (isTraceInProgress()) {
                traceEventStart(
                    1861124672,
                    int,
                    -1,
                    "com.zensatec.cee.view.MainMapScreen.<anonymous>.<anonymous>.<anonymous> (MainMapScreen.kt:630)"
                )
            }
            // Any other id leaves the sheet body empty.
            if (bottomSheetContentId.value == 1) {
                Speed(model, {
                    coroutineScope.launchBottomSheetToggle(bottomSheetState)
                }, {
                    coroutineScope.launch {
                        modalSheetState.show()
                    }
                }, {
                    model.continueTrip()
                }, {
                    model.startTrip()
                }, {
                    model.tripReset()
                }, {
                    model.pauseTrip()
                }, {
                    // Saving runs in a launched coroutine, so the click returns without waiting
                    // for it.
                    coroutineScope.launch {
                        model.saveTrip()
                    }
                }, isPurchasedAdRemove, composer, 0x6000008)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
