/*
 * Opens the modal bottom sheet. It first sets the shared sheet id to 4 synchronously, then
 * launches show() in the given scope, since show() suspends and cannot run directly here.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OpenBottomSheetAction(
    private val bottomSheetId: MutableState<Int>,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
): () -> Unit {
    override fun invoke() {
        bottomSheetId.value = 4
        coroutineScope.launch {
            modalSheetState.show()
        }
    }
}
