package com.zensatec.cee.view.home.components

import androidx.compose.runtime.MutableState

/**
 * Custom action to the speed limit modal.
 *
 * @param speedLimit - Speed limit mutable state.
 */
internal class SpeedLimitSetter(
    private val speedLimit: MutableState<String>
) : (String) -> Unit {
    /**
     * Keeps the raw text; it is not parsed as a number here.
     */
    override fun invoke(value: String) {
        speedLimit.value = value
    }
}
