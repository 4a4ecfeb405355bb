// Stand-in for Mapbox Maps' puck types (LocationPuck2D, PuckBearing): plain values.
package com.mapbox.maps.plugin

import com.mapbox.maps.ImageHolder

data class LocationPuck2D(
    val topImage: ImageHolder? = null,
    val bearingImage: ImageHolder? = null,
    val shadowImage: ImageHolder? = null,
)

/** COURSE: the puck turns to the direction of travel that the location reports. */
enum class PuckBearing { COURSE }
