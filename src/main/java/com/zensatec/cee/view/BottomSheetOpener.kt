/*
 * Opens the home screen's bottom sheet as a reusable no-argument callback: each call launches a
 * coroutine that vibrates, selects sheet content 1 and then expands the sheet.
 */
package com.zensatec.cee.view

import android.content.Context

import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.MutableState

import com.zensatec.cee.view.home.HomeViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class BottomSheetOpener(
    private val coroutineScope: CoroutineScope,
    private val model: HomeViewModel,
    private val context: Context,
    private val bottomSheetContentId: MutableState<Int>,
    private val bottomSheetState: BottomSheetState
) : () -> Unit {
    override operator fun invoke() {
        // expand() suspends, so the steps run inside a coroutine on the supplied scope and invoke
        // returns at once.
        coroutineScope.launch {
            model.vibrate(context = context)
            bottomSheetContentId.value = 1
            // Waits 10 ms after switching content before expanding.
            delay(timeMillis = 10L)
            bottomSheetState.expand()
        }
    }
}
