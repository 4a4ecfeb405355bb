/*
 * Composable that reports whether the soft keyboard is shown. On every layout pass of the current
 * view, it measures how much of the view's height lies below the visible window frame. The
 * listener is added when the composable enters composition and removed on dispose.
 */
package com.zensatec.ui.utils

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

@Composable
fun KeyboardVisibilityObserver(
    onKeyboardVisibilityChanged: (Boolean) -> Unit
) {
    val view = LocalView.current
    val context = LocalContext.current
    // Holding the lambda as updated state lets the listener call the newest one without
    // registering again.
    val callback = rememberUpdatedState(onKeyboardVisibilityChanged)

    DisposableEffect(context) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.height
            // With a view height of 2000 and a visible bottom of 1200, this gives 800, which is
            // above 300, so the keyboard counts as visible.
            val keypadHeight = screenHeight - rect.bottom
            // The keyboard counts as shown once it covers more than 15% of the view
            val isVisible = keypadHeight > screenHeight * 0.15
            // Runs on every layout pass, not only when visibility changes.
            callback.value(isVisible)
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}
