/*
 * Collapses a Material bottom sheet from a plain, non-suspending call: invoke launches a coroutine
 * in the given scope, waits 10 milliseconds, then collapses the sheet.
 */
package com.zensatec.cee.view

import androidx.compose.material.BottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class CollapseBottomSheetAction(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: BottomSheetState
) {
    operator fun invoke() {
        coroutineScope.launch {
            delay(10)
            bottomSheetState.collapse()
        }
    }
}
