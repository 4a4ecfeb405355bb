/*
 * Opens the given modal bottom sheet; it must run inside a coroutine.
 */
package com.zensatec.ui.screen.map

import androidx.compose.material.ModalBottomSheetState

private suspend fun showSheet(sheetState: ModalBottomSheetState) {
    sheetState.show()
}
