/*
 * Starts showing the modal bottom sheet in a new coroutine on the given scope and returns without
 * waiting.
 */
package com.zensatec.cee.view

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.launchModalSheetShow(
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState
) {
    coroutineScope.launch {
        modalSheetState.show()
    }
}
