/*
 * Shows a full-size Mapbox map. The camera, gesture settings, click handlers and in-map content
 * all come from the caller, while the built-in ornaments are suppressed.
 */
package com.zensatec.ui.screen.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.MapboxMapScope
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.OnMapLongClickListener
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings

/**
 * The caller owns mapViewportState, so the camera position survives recomposition and can be moved
 * from outside. A null content adds nothing inside the map.
 */
@Composable
fun CustomMapBoxView(
    modifier: Modifier = Modifier,
    gesturesSettings: GesturesSettings,
    mapViewportState: MapViewportState,
    onMapClickListener: OnMapClickListener,
    onMapLongClickListener: OnMapLongClickListener,
    content: (@Composable MapboxMapScope.() -> Unit)?,
) {
    // fillMaxSize is chained after the caller's modifier, so the map fills whatever space that
    // modifier leaves.
    MapboxMap(
        modifier = modifier.fillMaxSize(),
        gesturesSettings = gesturesSettings,
        // Compass, scale bar and logo ornaments are hidden
        compass = {},
        scaleBar = {},
        logo = {},
        mapViewportState = mapViewportState,
        onMapClickListener = onMapClickListener,
        onMapLongClickListener = onMapLongClickListener,
        content = content
    )
}
