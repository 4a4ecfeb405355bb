/*
 * Vibrates and then opens the bottom sheet, setting the clicked-button value to 8 for guest users
 * and to 1 for everyone else. Both branches show the same sheet in a coroutine, since show is a
 * suspend call.
 */
package com.zensatec.cee.view

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import com.zensatec.cee.view.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class GuestAwareSheetAction(
    private val model: HomeViewModel,
    private val context: Context,
    private val scope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        model.vibrate(context)
        if (model.isGuest) {
            model.whichButtonClicked.value = 8
            scope.launch {
                modalSheetState.show()
            }
        }else{
            model.whichButtonClicked.value = 1
            scope.launch {
                modalSheetState.show()
            }
        }
    }
}
