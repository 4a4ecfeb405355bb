/*
 * Adapts the suspending hide() of a modal bottom sheet into a plain () -> Unit callback.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetLauncher3(
                private val coroutineScope: CoroutineScope,
                private val modalSheetState: ModalBottomSheetState
            ) : () -> Unit {
                override fun invoke() {
                    // The hide runs in the caller-supplied scope, so cancelling that scope can
                    // stop it before the sheet is hidden.
                    coroutineScope.launch {
                        modalSheetState.hide()
                    }
                }
            }
