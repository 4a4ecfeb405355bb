package com.zensatec.ui.screen.map

import androidx.compose.material.ModalBottomSheetState

/** Reveals the given sheet. */
internal suspend fun revealSheetOnly(state: ModalBottomSheetState) {
    // Suspends until the sheet is fully shown.
    state.show()
}
