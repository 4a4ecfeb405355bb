/*
 * Shows the modal bottom sheet, returning once show() completes.
 */
package com.zensatec.cee.view

import androidx.compose.material.ModalBottomSheetState

internal suspend fun showModalSheetSecond(
    modalSheetState: ModalBottomSheetState
) {
    modalSheetState.show()
}
