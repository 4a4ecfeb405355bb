/*
 * Holds the app's spacing, corner-radius, size and spacer values as plain integers and hands them
 * to Compose through a composition local. Screens read the current set, and a provider can
 * substitute a modified copy.
 */
package com.zensatec.ui.resources

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.Stable

/**
 * Padding, radius, size and spacer share the ladder 2, 4, 6, 8, 10, 12, 16, 20, 24, 28, 32. The
 * one extra value is a 44 radius.
 */
@Stable
data class DimensionResources(
    val extraSmallPadding: Int = 2,
    val smallPadding: Int = 4,
    val mediumSmallPadding: Int = 6,
    val mediumPadding: Int = 8,
    val semiLargePadding: Int = 10,
    val largePadding: Int = 12,
    val extraLargePadding: Int = 16,
    val extraExtraLargePadding: Int = 20,
    val ultraPadding: Int = 24,
    val megaPadding: Int = 28,
    val gigaPadding: Int = 32,
    val extraSmallRadius: Int = 2,
    val smallRadius: Int = 4,
    val mediumSmallRadius: Int = 6,
    val mediumRadius: Int = 8,
    val semiLargeRadius: Int = 10,
    val largeRadius: Int = 12,
    val extraLargeRadius: Int = 16,
    val extraExtraLargeRadius: Int = 20,
    val ultraRadius: Int = 24,
    val megaRadius: Int = 28,
    val gigaRadius: Int = 32,
    val ceedometerBorderRadius: Int = 44,
    val extraSmallSize: Int = 2,
    val smallSize: Int = 4,
    val mediumSmallSize: Int = 6,
    val mediumSize: Int = 8,
    val semiLargeSize: Int = 10,
    val largeSize: Int = 12,
    val extraLargeSize: Int = 16,
    val extraExtraLargeSize: Int = 20,
    val ultraSize: Int = 24,
    val megaSize: Int = 28,
    val gigaSize: Int = 32,
    val extraSmallSpacer: Int = 2,
    val smallSpacer: Int = 4,
    val mediumSmallSpacer: Int = 6,
    val mediumSpacer: Int = 8,
    val semiLargeSpacer: Int = 10,
    val largeSpacer: Int = 12,
    val extraLargeSpacer: Int = 16,
    val extraExtraLargeSpacer: Int = 20,
    val ultraSpacer: Int = 24,
    val megaSpacer: Int = 28,
    val gigaSpacer: Int = 32,
)

/**
 * A static local recomposes everything under a provider when the value changes, so it suits values
 * that rarely change.
 */
val LocalDimensionResources = staticCompositionLocalOf {
    // Used when no provider supplies a value. To override a few fields, provide something like
    // DimensionResources().copy(mediumPadding = 10).
    DimensionResources()
}
