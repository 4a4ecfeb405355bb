/*
 * Tap version of the swipe handler, with the same flip, isOn report and colour swap. Here isActive
 * is a MutableLiveData, so its observers are notified and the assignment must run on the main
 * thread.
 */
package com.zensatec.cee.view.home.appMenu.componenets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

internal class SwitchButtonNormalTapHandler(
    private val isActive: MutableLiveData<Boolean>,
    private val isOn: (Boolean) -> Unit,
    private val color1: Ref.ObjectRef<MutableState<Color>>,
    private val color2: Ref.ObjectRef<MutableState<Color>>,
    private val horizontalBias: MutableState<Float>
) {
    operator fun invoke(offset: Offset) {
        horizontalBias.value = horizontalBias.value * -1
        isActive.value = horizontalBias.value == 1f
        isOn(horizontalBias.value == 1f)
        // The LiveData value is nullable, so == true treats null as off.
        if (isActive.value == true) {
            color1.element.value = Color(0xFF495CE8)
            color2.element.value = Color(0xFFECEEFD)
        } else {
            color1.element.value = Color(0xFFECEEFD)
            color2.element.value = Color(0xFF495CE8)
        }

    }
}
