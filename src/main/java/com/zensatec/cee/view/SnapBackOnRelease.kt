/*
 * On release, returns the offset to zero unless the drag reached the -150 dismiss threshold.
 */
package com.zensatec.cee.view

import androidx.compose.runtime.MutableState

internal class SnapBackOnRelease(
    private val offsetY: MutableState<Float>,
) : () -> Unit {
    override fun invoke(): Unit {
        if (offsetY.value > -150f) {
            offsetY.value = 0f
        }
    }
}
