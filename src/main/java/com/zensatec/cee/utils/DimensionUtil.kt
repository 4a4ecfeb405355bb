/*
 * Maps a position between two linear ranges: calculateFraction finds where it sits in the first
 * range, clamped to 0..1, and lerp places that fraction in the second.
 */
package com.zensatec.cee.utils

import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.coerceIn

internal fun scale(start1: Float, end1: Float, pos: Float, start2: Float, end2: Float) =
    lerp(start2, end2, calculateFraction(start1, end1, pos))

internal fun scale(
    start1: Float,
    end1: Float,
    range: ClosedFloatingPointRange<Float>,
    start2: Float,
    end2: Float
) =
    scale(start1, end1, range.start, start2, end2)..scale(start1, end1, range.endInclusive, start2, end2)

internal fun calculateFraction(start: Float, end: Float, pos: Float) =
    (if (end - start == 0f) 0f else (pos - start) / (end - start)).coerceIn(0f, 1f)

internal fun lerp(start: Float, end: Float, amount: Float): Float {
    return (1 - amount) * start + amount * end
}
