package com.zensatec.cee.view.home.appMenu

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Runs Compose drag detection in this pointer scope and passes each drag step to
 * SwipeCloseHandler, which may clear isChangeSetting.
 */
suspend fun PointerInputScope.detectSwipeCloseGesture(isChangeSetting: MutableState<Boolean>) {
    detectDragGestures(onDrag = SwipeCloseHandler(isChangeSetting))
}
