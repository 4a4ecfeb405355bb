// Stand-in for the Mapbox style extension's GeoJsonSource: its id and features kept in memory.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.FeatureCollection

class GeoJsonSource(val sourceId: String) {
    var data: FeatureCollection? = null
        private set

    fun featureCollection(value: FeatureCollection): GeoJsonSource = apply { data = value }
}

fun geoJsonSource(id: String, block: GeoJsonSource.() -> Unit = {}): GeoJsonSource = GeoJsonSource(id).apply(block)
