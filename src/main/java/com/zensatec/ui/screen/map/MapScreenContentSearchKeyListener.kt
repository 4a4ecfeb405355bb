/*
 * Handles key events for the search sheet and treats Back as a request to close it.
 */
package com.zensatec.ui.screen.map

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MapScreenContentSearchKeyListener(
    private val focusManager: FocusManager,
    private val scope: CoroutineScope,
    private val searchSheetState: ModalBottomSheetState,
) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        // Back key closes the search sheet
        if (keyEvent.key == Key.Back) {
            focusManager.clearFocus()
            // hide() suspends, so it is launched on the scope rather than awaited in this handler.
            scope.launch { searchSheetState.hide() }
        }
        // Returns true for every key, not only Back, so each event is reported as consumed.
        return true
    }
}
