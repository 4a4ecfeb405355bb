package com.zensatec.cee.view.home.components

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

/**
 * Custom action for the report place error modal clear focus.
 *
 * @param focusManager - Focus manager tool.
 */
internal class ReportPlaceErrorTapClearFocus(
    private val focusManager: FocusManager
) : (Offset) -> Unit {
    /**
     * The offset is unused, so a tap anywhere in the modal clears focus.
     */
    override fun invoke(dragAmount: Offset) {
        focusManager.clearFocus()
    }
}
