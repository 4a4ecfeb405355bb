// Stand-in for Mapbox Maps' Style: its URI, sources and layers kept in memory; nothing is drawn.
package com.mapbox.maps

import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

class Style internal constructor(val styleURI: String) {
    val sources = linkedMapOf<String, GeoJsonSource>()
    val layers = mutableListOf<LineLayer>()

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}
