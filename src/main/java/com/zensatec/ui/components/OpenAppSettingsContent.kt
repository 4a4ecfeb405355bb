package com.zensatec.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * The RowScope receiver lets this be passed as a button's content slot.
 */
private val openAppSettingsContent: @Composable RowScope.() -> Unit = {
    Text("Open App Settings")
}
