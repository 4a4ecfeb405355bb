// Stand-in for the Mapbox style extension's LineLayer: its ids and line properties kept in memory.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

/**
 * Keeps the values only; unlike Mapbox's LineLayer, nothing here renders the line on a map.
 */
class LineLayer(val layerId: String, val sourceId: String) {
    var lineCap: LineCap? = null
        private set
    var lineJoin: LineJoin? = null
        private set
    var lineWidth: Double? = null
        private set
    var lineColor: String? = null
        private set

    fun lineCap(value: LineCap) = apply { lineCap = value }
    fun lineJoin(value: LineJoin) = apply { lineJoin = value }
    fun lineWidth(value: Double) = apply { lineWidth = value }
    fun lineColor(value: String) = apply { lineColor = value }
}

fun lineLayer(layerId: String, sourceId: String, block: LineLayer.() -> Unit): LineLayer =
    LineLayer(layerId, sourceId).apply(block)
