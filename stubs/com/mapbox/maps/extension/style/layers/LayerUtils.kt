// Stand-in for the Mapbox style extension's addLayer: the layer is kept in the style's list.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.generated.LineLayer

fun Style.addLayer(layer: LineLayer) {
    layers.add(layer)
}
