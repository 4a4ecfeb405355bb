/*
 * Function object that converts a user value in valueRange to a pixel offset between minPx and
 * maxPx through scaleToOffset.
 */
package com.zensatec.cee.view.home.components

import kotlin.ranges.ClosedFloatingPointRange

private class SunriseSliderScaleToOffset(
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val minPx: Float,
    private val maxPx: Float,
) : (Float) -> Float {
    override fun invoke(value: Float): Float = scaleToOffset(valueRange, minPx, maxPx, value)
}
