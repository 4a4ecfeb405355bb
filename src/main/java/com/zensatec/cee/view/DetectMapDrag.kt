/*
 * Sets up an upward drag-to-dismiss gesture on a pointer input scope. The drag, release and start
 * handlers share the offset, alpha and removal state passed in here.
 */
package com.zensatec.cee.view

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import com.zensatec.cee.view.home.HomeViewModel

/**
 * Suspends for as long as the pointer input coroutine stays active, handling one drag after
 * another.
 */
internal suspend fun PointerInputScope.detectMapDrag(
    offsetY: MutableState<Float>,
    model: HomeViewModel,
    isRemove: MutableState<Boolean>,
    alpha: MutableState<Float>,
): Unit = detectDragGestures(
    onDragStart = IgnoreDragOffset,
    onDragEnd = SnapBackOnRelease(offsetY),
    onDrag = DragChangeHandler(
        model = model,
        isRemove = isRemove,
        offsetY = offsetY,
        alpha = alpha
    )
)
