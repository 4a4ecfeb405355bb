/*
 * Tap callback for the error modal that ignores the tap position and clears focus through the
 * FocusManager.
 */
package com.zensatec.cee.view.authentication

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

// tap clears focus — error modal
internal class ErrorModalTapClearFocus(
    private val focusManager: FocusManager,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        focusManager.clearFocus()
    }
}
