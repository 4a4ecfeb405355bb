package com.zensatec.cee.view.home.components

import androidx.compose.runtime.MutableState

/**
 * Custom action for the register modal positive click button.
 *
 * @param onPositiveClick - Callback for the button click.
 * @param fullName - Full name mutable state.
 */
internal class FullNamePositiveClick(
    private val onPositiveClick: (String) -> Unit,
    private val fullName: MutableState<String>
): () -> Unit {
    /**
     * Reads the state on click, not at construction, so the callback gets the latest typed name.
     */
    override fun invoke() {
        onPositiveClick(fullName.value)
    }
}
