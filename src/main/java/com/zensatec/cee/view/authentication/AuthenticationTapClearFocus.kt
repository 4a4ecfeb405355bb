/*
 * Tap callback that ignores the tap position and clears focus through the given FocusManager.
 */
package com.zensatec.cee.view.authentication

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

// tap clears focus
internal class AuthenticationTapClearFocus(
    private val focusManager: FocusManager,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        focusManager.clearFocus()
    }
}
