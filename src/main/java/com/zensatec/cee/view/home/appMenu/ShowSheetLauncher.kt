/*
 * Plain callback that sets the shared bottomSheetId to 1 and then shows the modal bottom sheet
 * from a launched coroutine.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowSheetLauncher(
            private val bottomSheetId: MutableState<Int>,
            private val coroutineScope: CoroutineScope,
            private val modalSheetState: ModalBottomSheetState
        ) : () -> Unit {
            override fun invoke() {
                // The id is written before launching, so it is already set when show() starts.
                bottomSheetId.value = 1
                coroutineScope.launch {
                    modalSheetState.show()
                }
            }
        }
