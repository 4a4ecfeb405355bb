package com.zensatec.cee.view

import com.zensatec.cee.core.ModalBottomSheetState

internal suspend fun showModalSheetSecond(
    modalSheetState: ModalBottomSheetState
) {
    // Same as showModalSheetFirst: the caller suspends until show() returns.
    modalSheetState.show()
}
