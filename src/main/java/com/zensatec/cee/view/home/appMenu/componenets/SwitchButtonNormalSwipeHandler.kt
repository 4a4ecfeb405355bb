/*
 * Handles a swipe on the switch. It negates horizontalBias (1 on, -1 off), sets isActive to match,
 * reports the new state through isOn, then swaps the two colours. The Ref boxes let it write into
 * whichever MutableState each box holds at call time.
 */
package com.zensatec.cee.view.home.appMenu.componenets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Ref

internal class SwitchButtonNormalSwipeHandler(
    private val isActive: MutableState<Boolean>,
    private val isOn: (Boolean) -> Unit,
    private val color1: Ref.ObjectRef<MutableState<Color>>,
    private val color2: Ref.ObjectRef<MutableState<Color>>,
    private val horizontalBias: MutableState<Float>
) {
    operator fun invoke(offset: Offset) {
        horizontalBias.value = horizontalBias.value * -1
        isActive.value = horizontalBias.value == 1f
        isOn(horizontalBias.value == 1f)
        // Example: bias -1 becomes 1, so color1 gets the accent and color2 the pale tint.
        if (isActive.value) {
            color1.element.value = Color(0xFF495CE8)
            color2.element.value = Color(0xFFECEEFD)
        } else {
            color1.element.value = Color(0xFFECEEFD)
            color2.element.value = Color(0xFF495CE8)
        }

    }
}
