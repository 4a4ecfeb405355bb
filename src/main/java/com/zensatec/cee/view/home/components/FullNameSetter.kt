package com.zensatec.cee.view.home.components

import androidx.compose.runtime.MutableState

/**
 * Custom action to the register modal full name input.
 *
 * @param fullName - Full name mutable state.
 */
internal class FullNameSetter(
    private val fullName: MutableState<String>
) : (String) -> Unit {
    /**
     * Stores each edit unchanged, with no trimming or validation.
     */
    override fun invoke(value: String) {
        fullName.value = value
    }
}
