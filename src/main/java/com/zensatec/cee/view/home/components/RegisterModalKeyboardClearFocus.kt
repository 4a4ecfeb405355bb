package com.zensatec.cee.view.home.components

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

/**
 * Custom action for the register modal keyboard clear focus.
 *
 * @param focusManager - FocusManager tool.
 */
internal class RegisterModalKeyboardClearFocus(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    /**
     * The scope is unused, so its default keyboard action never runs; this only clears focus.
     */
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
