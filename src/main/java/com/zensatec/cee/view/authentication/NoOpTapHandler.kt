package com.zensatec.cee.view.authentication

import androidx.compose.ui.geometry.Offset

// tap handler that ignores the tap
internal object NoOpTapHandler : (Offset) -> Unit {
    /**
     * Used where a tap handler is required but a tap should have no effect.
     */
    override fun invoke(offset: Offset) {
    }
}
