/*
 * Turns hiding a modal bottom sheet into a no-argument callback usable from non-suspending code.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetLauncher2(
            private val coroutineScope: CoroutineScope,
            private val modalSheetState: ModalBottomSheetState
        ) : () -> Unit {
            override fun invoke() {
                // Launching is needed because hide() suspends; the call returns immediately while
                // the sheet animates closed.
                coroutineScope.launch {
                    modalSheetState.hide()
                }
            }
        }
