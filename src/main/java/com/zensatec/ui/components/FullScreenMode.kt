/*
 * Hides or shows the navigation bar of the hosting Activity's window, using WindowInsetsController
 * on API 30 and above and systemUiVisibility flags below. FullScreenMode calls
 * enableFullScreenMode on every composition. When bars are hidden, it also registers a
 * DisposableEffect that shows them again once the composable leaves composition.
 */
package com.zensatec.ui.components

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext

@Composable
fun FullScreenMode(showBars: Boolean = false) {
    // If LocalContext is not an Activity, this cast throws a ClassCastException.
    val window = (LocalContext.current as Activity).window

    // When showBars is true the bars are shown, and no dispose step is registered.
    if (showBars) {
        enableFullScreenMode(window)
    } else {
        enableFullScreenMode(window, true)
        // With the Unit key, the effect is set up once per entry into composition. Its onDispose
        // runs only when the composable leaves, not on recomposition.
        DisposableEffect(Unit) {
            onDispose {
                enableFullScreenMode(window, false)
            }
        }
    }
}

fun enableFullScreenMode(window: Window, enabled: Boolean = false) {
    val decorView = window.decorView

    if (enabled) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // This call is also made when showing, so content stays edge to edge in both states.
            window.setDecorFitsSystemWindows(false)
            val controller = decorView.windowInsetsController
            controller?.let {
                it.hide(WindowInsets.Type.navigationBars())
                it.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            // Unlike the API 30 path, this also hides the status bar. The sticky flag lets a swipe
            // reveal the bars for a moment.
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)

        }
    }

    if (enabled.not()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            val controller = decorView.windowInsetsController
            controller?.let {
                it.show(WindowInsets.Type.navigationBars())
                it.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_DEFAULT
            }
        } else {
            // This value clears every flag set above in a single write.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_VISIBLE
        }
    }
}
