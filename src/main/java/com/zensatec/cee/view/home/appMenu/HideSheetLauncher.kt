/*
 * Gives non-suspending callers a plain callback that hides a modal bottom sheet.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetLauncher(
            private val coroutineScope: CoroutineScope,
            private val modalSheetState: ModalBottomSheetState
        ) : () -> Unit {
            override fun invoke() {
                // hide() suspends, so it runs in a launched coroutine and invoke returns before
                // the sheet closes.
                coroutineScope.launch {
                    modalSheetState.hide()
                }
            }
        }
