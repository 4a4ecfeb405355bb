package com.zensatec.ui.screen.map

import androidx.compose.material.ModalBottomSheetState

/**
 * Show the sound bottom sheet inside a coroutine scope.
 */
private suspend fun showSoundSheet(sheetState: ModalBottomSheetState) {
    // show() suspends until the sheet's opening animation ends, so callers need a coroutine.
    sheetState.show()
}
