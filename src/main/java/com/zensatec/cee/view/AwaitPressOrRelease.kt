package com.zensatec.cee.view

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

// Waits for the next press (or release, if already pressed) and updates the button state.
suspend fun AwaitPointerEventScope.awaitPressOrRelease(buttonState: MutableState<ButtonState>) {

    // Each call handles a single transition, either Idle to Pressed or Pressed to Idle.
    if (buttonState.value != ButtonState.Pressed) {
        // Presses already consumed by other handlers still count as a press here.
        awaitFirstDown(requireUnconsumed = false)
        buttonState.value = ButtonState.Pressed
    } else {
        // A cancelled gesture also returns the state to Idle.
        waitForUpOrCancellation()
        buttonState.value = ButtonState.Idle
    }
}
