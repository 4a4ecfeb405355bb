/*
 * Builds a tap callback that ignores the tap position and clears the current focus.
 */
package com.zensatec.cee.view.authentication.verifyOTP

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

fun clearFocusOnTap(focusManager: FocusManager): (Offset) -> Unit {
    return {
        focusManager.clearFocus()
    }
}
