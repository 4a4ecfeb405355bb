/*
 * Builds a focus listener that, whenever the focused flag is set, launches a coroutine in the
 * given scope asking the requester to bring its target into view.
 */
package com.zensatec.cee.view.authentication.verifyOTP

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
fun focusChangeHandler(
    coroutineScope: CoroutineScope,
    requester: BringIntoViewRequester
): (FocusState) -> Unit {
    return { evnt ->
        if (evnt.isFocused) {
            coroutineScope.launch(
                block = bringIntoViewEffect(
                    requester
                )
            )
        }
    }
}
