/*
 * Value-change callback that writes each new Float into the shared radius state, which readers of
 * the state then observe.
 */
package com.zensatec.cee.view.home.components

import androidx.compose.runtime.MutableState

class RadiusChangeAction(private val radius: MutableState<Float>) : (Float) -> Unit {
    override fun invoke(value: Float) {
        radius.value = value
    }
}
