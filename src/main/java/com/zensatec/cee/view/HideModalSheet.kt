/*
 * Suspends until the given bottom sheet has finished hiding, so it must be called from a
 * coroutine.
 */
package com.zensatec.cee.view

import androidx.compose.material.ModalBottomSheetState

suspend fun hideModalSheet(modalSheetState: ModalBottomSheetState) {
    modalSheetState.hide()
}
