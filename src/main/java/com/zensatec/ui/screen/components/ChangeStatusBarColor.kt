/*
 * Applies the given color to the hosting activity's status bar whenever the color key changes.
 */
package com.zensatec.ui.screen.components

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import com.zensatec.ui.resources.Resources

@Composable
fun ChangeStatusBarColor(color: Color = Resources.color.blurple) {
    val context = LocalContext.current
    // When the context is not an Activity, the cast yields null and nothing is set.
    val activity = context as? Activity
    LaunchedEffect(color) {
        activity?.window?.statusBarColor = color.toArgb()
    }
}
