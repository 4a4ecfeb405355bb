// Stand-in for the Mapbox Maps Compose extension's compass ornament: a plain "N" in the map's top end corner.
package com.mapbox.maps.extension.compose.ornaments.compass

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class MapCompassScope internal constructor(private val boxScope: BoxScope) {
    @Composable
    fun Compass() {
        with(boxScope) { BasicText("N", Modifier.align(Alignment.TopEnd).padding(8.dp)) }
    }
}
