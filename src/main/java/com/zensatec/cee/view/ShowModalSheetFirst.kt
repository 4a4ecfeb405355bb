/*
 * Suspends until the modal bottom sheet's show() call finishes.
 */
package com.zensatec.cee.view

import androidx.compose.material.ModalBottomSheetState

internal suspend fun showModalSheetFirst(
    modalSheetState: ModalBottomSheetState
) {
    modalSheetState.show()
}
