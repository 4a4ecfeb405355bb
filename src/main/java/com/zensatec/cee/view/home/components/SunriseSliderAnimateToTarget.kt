/*
 * Runs the snap animation to completion through animateToTarget, then calls onValueChangeFinished,
 * so the finish callback fires only after the animation returns.
 */
package com.zensatec.cee.view.home.components

import com.zensatec.cee.utils.SliderDraggableState
import com.zensatec.cee.utils.animateToTarget

internal suspend fun sunriseSliderAnimateToTarget(
    draggableState: SliderDraggableState,
    current: Float,
    target: Float,
    velocity: Float,
    onValueChangeFinished: () -> Unit,
) {
    animateToTarget(
        draggableState = draggableState,
        current = current,
        target = target,
        velocity = velocity,
    )
    onValueChangeFinished()
}
