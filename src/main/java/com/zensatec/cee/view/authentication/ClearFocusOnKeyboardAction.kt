/*
 * Keyboard action callback that ignores its KeyboardActionScope and clears focus through the
 * FocusManager whenever the action fires.
 */
package com.zensatec.cee.view.authentication

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

// keyboard action clears focus
internal class ClearFocusOnKeyboardAction(
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
