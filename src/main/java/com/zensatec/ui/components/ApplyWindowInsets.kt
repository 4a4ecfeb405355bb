/*
 * Makes the status and navigation bars transparent with dark icons, and lets content draw behind
 * them, for the Activity hosting the current view.
 */
package com.zensatec.ui.components

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

@Composable
fun ApplyWindowInsets() {
    val view = LocalView.current

    // Skipped in edit mode (previews), since the cast below needs an Activity context.
    if (!view.isInEditMode) {
        val window = (view.context as Activity).window

        // SideEffect reapplies these settings after every successful recomposition.
        SideEffect {
            window.statusBarColor = Color.Transparent.toArgb()
            window.navigationBarColor = Color.Transparent.toArgb()
            WindowCompat.getInsetsController(window, view).apply {
                isAppearanceLightStatusBars = true
                isAppearanceLightNavigationBars = true
            }
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
    }
}
