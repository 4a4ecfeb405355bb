/*
 * Maps a compass bearing in degrees to one of eight direction labels, shifting it by 360 once when
 * it falls outside 0..360.
 */
package com.zensatec.ui.utils

fun bearingToCoordinate(bearing: Float): String {

    var degree = bearing

    if (degree < 0) {
        degree += 360
    } else if (degree > 360) {
        degree -= 360
    }

    // The ranges share their edges and the first match wins, so 22.5 gives "N", and -10 becomes
    // 350, which also gives "N".
    return when {
        0 <= degree && degree <= 22.5 -> "N"
        337.5 <= degree && degree <= 360 -> "N"
        22.5 <= degree && degree <= 67.5 -> "NE"
        67.5 <= degree && degree <= 112.5 -> "E"
        112.5 <= degree && degree <= 157.5 -> "SE"
        157.5 <= degree && degree <= 202.5 -> "S"
        202.5 <= degree && degree <= 247.5 -> "SW"
        247.5 <= degree && degree <= 292.5 -> "W"
        292.5 <= degree && degree <= 337.5 -> "NW"
        else -> "N/A"
    }


}
