/*
 * Latitude and longitude pair, with both values defaulting to 0.0.
 */
package com.zensatec.domain.model

data class GeoPointModel(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
