package com.zensatec.cee.view

import com.zensatec.cee.core.ModalBottomSheetState

/**
 * This must be called from a coroutine, since hide() suspends.
 */
suspend fun hideModalSheet(modalSheetState: ModalBottomSheetState) {
    modalSheetState.hide()
}
