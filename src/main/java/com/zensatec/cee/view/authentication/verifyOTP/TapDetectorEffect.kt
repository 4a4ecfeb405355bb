/*
 * Builds a pointerInput block that listens for taps and clears focus on each one via
 * clearFocusOnTap.
 */
package com.zensatec.cee.view.authentication.verifyOTP

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

fun tapDetectorEffect(focusManager: FocusManager): suspend PointerInputScope.() -> Unit {
    return {
        detectTapGestures(onTap = clearFocusOnTap(focusManager))
    }
}
