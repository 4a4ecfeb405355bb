package com.zensatec.cee.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush

/**
 * Colors are Brush rather than Color, so gradients can paint the thumb, track and ticks. Each one
 * is returned as State, so readers recompose when enabled or active changes.
 */
@Stable
interface MaterialSliderColors {
    /**
     * Represents the color used for the sider's thumb, depending on [enabled].
     *
     * @param enabled whether the [Slider] is enabled or not
     */
    @Composable
    fun thumbColor(enabled: Boolean): State<Brush>

    /**
     * Represents the color used for the sider's track, depending on [enabled] and [active].
     *
     * @param enabled whether the [Slider] is enabled or not
     * @param active whether the part of the track this color will be applied to is between the start
     * and the current thumb position (true), or between the current thumb position and the end
     * (false)
     */
    @Composable
    fun trackColor(enabled: Boolean, active: Boolean): State<Brush>

    /**
     * Represents the color used for the sider's tick, depending on [enabled] and [active].
     *
     * @param enabled whether the [Slider] is enabled or not
     * @param active whether the part of the track this color will be applied to is between the start
     * and the current thumb position (true), or between the current thumb position and the end
     * (false)
     */
    @Composable
    fun tickColor(enabled: Boolean, active: Boolean): State<Brush>
}
