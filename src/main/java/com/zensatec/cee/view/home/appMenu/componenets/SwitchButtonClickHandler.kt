/*
 * Handles a tap on a switch whose knob position is horizontalBias, 1 for on and -1 for off. Each
 * tap negates the bias and sets isActive to match. Admins then get onClick. For anyone else, a
 * coroutine on the given scope waits 500 ms, forces the switch off and shows a toast.
 */
package com.zensatec.cee.view.home.appMenu.componenets

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SwitchButtonClickHandler(
    private val isActive: MutableState<Boolean>,
    private val isUserAdmin: Boolean,
    private val onClick: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val horizontalBias: MutableState<Float>,
    private val context: Context
) {
    operator fun invoke(offset: Offset) {
        horizontalBias.value = horizontalBias.value * -1
        isActive.value = horizontalBias.value == 1f
        if (isUserAdmin) {
            onClick()
        } else {
            // Non-admins see the switch move, then it snaps back after a short delay
            coroutineScope.launch {
                delay(500)
                // Off is forced whatever the tap chose, so a tap that turned the switch off leaves
                // it off.
                horizontalBias.value = -1f
                isActive.value = false
                Toast.makeText(
                    context,
                    "sorry, dark mode currently unavailable.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

}
