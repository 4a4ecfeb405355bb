/*
 * Although suspend, it only launches a child coroutine in the given scope and returns at once
 * without waiting.
 */
package com.zensatec.cee.view

import androidx.compose.runtime.MutableState
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun showReportFromDeepLink(
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    isShowReportFromDeepLink: MutableState<Boolean>
) {
    coroutineScope.launch {
        modalSheetState.show()
        // Cleared only after show() returns, so the flag stays true while the sheet opens.
        isShowReportFromDeepLink.value = false
    }
}
