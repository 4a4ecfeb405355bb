package com.zensatec.ui.screen.menu.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsTopAppBarMenuKt {
    /**
     * Empty row content, so the slot using it draws nothing.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {}
}
