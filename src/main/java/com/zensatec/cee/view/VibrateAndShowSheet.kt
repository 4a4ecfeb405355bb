/*
 * Vibrates at once, then in a coroutine sets the clicked-button value to 5 and opens the modal
 * bottom sheet.
 */
package com.zensatec.cee.view

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import com.zensatec.cee.view.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class VibrateAndShowSheet constructor(
    private val model : HomeViewModel,
    private val context : Context,
    private val coroutineScope : CoroutineScope,
    private val modalSheetState : ModalBottomSheetState
    ) : () -> Unit {

    override fun invoke() {

        // vibration
        model.vibrate(context)

        coroutineScope.launch {

            // set clicked
            model.whichButtonClicked.value = 5

            // show() is a suspending call, hence the coroutine; the button value is already set
            // when it starts.
            modalSheetState.show()

        }
    }
}
