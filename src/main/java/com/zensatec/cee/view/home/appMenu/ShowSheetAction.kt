/*
 * Suspending operator invoke that shows the modal bottom sheet; callers must already be inside a
 * coroutine.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.material.ModalBottomSheetState

internal class ShowSheetAction(private val modalSheetState: ModalBottomSheetState) {
            suspend operator fun invoke() {
                modalSheetState.show()
            }
        }
