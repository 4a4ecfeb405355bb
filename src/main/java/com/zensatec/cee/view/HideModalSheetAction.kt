/*
 * Hides a modal bottom sheet from non-suspending code by launching the suspending hide in the
 * given scope; invoke returns at once.
 */
package com.zensatec.cee.view

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideModalSheetAction(
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) {
    operator fun invoke() {
        coroutineScope.launch { modalSheetState.hide() }
    }
}
