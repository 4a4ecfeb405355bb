package com.zensatec.cee.view.home.components

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

/**
 * Custom action for the register modal container clear focus.
 *
 * @param focusManager - Focus manager tool.
 */
internal class RegisterModalTapClearFocus(
    private val focusManager: FocusManager
) : (Offset) -> Unit {
    /**
     * The offset is unused, so a tap anywhere in the container clears focus.
     */
    override fun invoke(dragAmount: Offset) {
        focusManager.clearFocus()
    }
}
