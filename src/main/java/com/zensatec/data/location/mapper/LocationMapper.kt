/*
 * Converts an Android Location into a domain LocationEntity, keeping only latitude, longitude,
 * bearing and speed.
 */
package com.zensatec.data.location.mapper

import android.location.Location
import com.zensatec.domain.model.LocationEntity

fun Location.toEntity(): LocationEntity {
    return LocationEntity(
        latitude = latitude,
        longitude = longitude,
        bearing = bearing,
        speed = speed
    )
}
