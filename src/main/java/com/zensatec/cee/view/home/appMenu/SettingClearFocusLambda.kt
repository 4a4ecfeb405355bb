/*
 * Clears focus from whatever composable holds it when invoked, as an (Offset) -> Unit callback
 * that ignores the offset it gets.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

private class SettingClearFocusLambda(
    private val focusManager: FocusManager
) : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        focusManager.clearFocus()
    }
}
