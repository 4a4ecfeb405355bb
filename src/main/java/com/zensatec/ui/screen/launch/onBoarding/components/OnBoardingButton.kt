package com.zensatec.ui.screen.launch.onBoarding.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Row content for the skip button, in fixed grey text.
 */
internal val skipLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Skip",color = Color(0xFF848484))
}
