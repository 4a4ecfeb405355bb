/*
 * Pairs a LocationEntity with distance and speed; with no arguments, every value is zero.
 */
package com.zensatec.domain.model

data class LocationUpdate(
    val location: LocationEntity = LocationEntity(),
    val distance: Float = 0.0f,
    val speed: Float = 0.0f
)
