/*
 * Exposes ColorfulSlider.scaleToOffset as a function object that maps a value in valueRange onto
 * the track, reading trackStart and trackEnd at each call.
 */
package com.zensatec.cee.utils

import kotlin.jvm.internal.Ref.FloatRef
import kotlin.ranges.ClosedFloatingPointRange

internal class ColorfulSliderScaleToOffset(
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val trackStart: FloatRef,
    private val trackEnd: FloatRef,
) : (Float) -> Float {
    override fun invoke(value: Float): Float {
        return ColorfulSlider.scaleToOffset(valueRange, trackStart, trackEnd, value)
    }
}
