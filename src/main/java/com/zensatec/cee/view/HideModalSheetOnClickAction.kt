/*
 * Lets a click handler hide a modal bottom sheet: invoke launches hide in the given scope without
 * waiting for it to finish.
 */
package com.zensatec.cee.view

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideModalSheetOnClickAction(
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) {
    operator fun invoke() {
        coroutineScope.launch { modalSheetState.hide() }
    }
}
