package com.zensatec.cee.view.home.components

import androidx.compose.runtime.MutableState

/**
 * Custom action for the update speed limit modal positive click button.
 *
 * @param onPositiveClick - Callback for the button click.
 * @param speedLimit - Speed limit mutable state.
 */
internal class SpeedLimitPositiveClick(
    private val onPositiveClick: (String) -> Unit,
    private val speedLimit: MutableState<String>
) : () -> Unit {
    /**
     * Sends the text as read at click time, unparsed, so it may be empty or non-numeric.
     */
    override fun invoke() {
        onPositiveClick(speedLimit.value)
    }
}
