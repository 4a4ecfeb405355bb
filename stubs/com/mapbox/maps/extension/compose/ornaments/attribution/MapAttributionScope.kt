// Stand-in for the Mapbox Maps Compose extension's attribution ornament: a plain "i" in the map's bottom end corner.
package com.mapbox.maps.extension.compose.ornaments.attribution

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class MapAttributionScope internal constructor(private val boxScope: BoxScope) {
    @Composable
    fun Attribution() {
        with(boxScope) { BasicText("i", Modifier.align(Alignment.BottomEnd).padding(8.dp)) }
    }
}
