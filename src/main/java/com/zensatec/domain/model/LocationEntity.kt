/*
 * Holds coordinates, bearing and speed, each defaulting to zero.
 */
package com.zensatec.domain.model

data class LocationEntity(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val bearing: Float = 0.0f,
    val speed: Float = 0.0f
)
