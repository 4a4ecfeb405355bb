/*
 * Turns hiding a bottom sheet into a plain callback: invoke and hideSheet launch the suspending
 * hide in the given scope and return before the sheet is hidden.
 */
package com.zensatec.cee.view

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideSheetAction(
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        hideSheet()
    }

    fun hideSheet() {
        coroutineScope.launch {
            modalSheetState.hide()
        }
    }
}
