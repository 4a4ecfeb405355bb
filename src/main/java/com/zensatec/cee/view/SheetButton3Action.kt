/*
 * Vibrates, stores 3 as the clicked-button value, then opens the bottom sheet in a coroutine on
 * the given scope, since show is a suspend call.
 */
package com.zensatec.cee.view

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import com.zensatec.cee.view.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SheetButton3Action(
    private val model: HomeViewModel,
    private val context: Context,
    private val scope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        model.vibrate(context)
        model.whichButtonClicked.value = 3
        scope.launch {
            modalSheetState.show()
        }
    }
}
