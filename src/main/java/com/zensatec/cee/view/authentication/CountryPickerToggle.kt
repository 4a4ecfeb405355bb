/*
 * Each call flips the shared boolean that decides whether the country picker shows.
 */
package com.zensatec.cee.view.authentication

import androidx.compose.runtime.MutableState

// toggles the country picker visibility
internal class CountryPickerToggle(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
