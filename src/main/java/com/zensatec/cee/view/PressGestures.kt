/*
 * Opens a pointer event scope, makes one press-or-release transition on buttonState, then returns.
 */
package com.zensatec.cee.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.awaitPressGestures(buttonState: MutableState<ButtonState>) {
    awaitPointerEventScope {
        awaitPressOrRelease(buttonState)
    }
}
