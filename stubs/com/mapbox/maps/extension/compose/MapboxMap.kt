// Stand-in for the Mapbox Maps Compose extension's MapboxMap: hosts a stand-in MapView through AndroidView, hands it the listeners, settings and viewport, and runs the content.
package com.mapbox.maps.extension.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.extension.compose.animation.viewport.rememberMapViewportState
import com.mapbox.maps.extension.compose.ornaments.attribution.MapAttributionScope
import com.mapbox.maps.extension.compose.ornaments.compass.MapCompassScope
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.OnMapLongClickListener
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings
import com.mapbox.maps.plugin.gestures.gestures

/** The receiver of the map's content. */
object MapboxMapScope

internal val LocalMapView = staticCompositionLocalOf<MapView?> { null }

/** The stand-in has no scale bar or logo: [scaleBar] and [logo] are drawn over the map as given. */
@Composable
fun MapboxMap(
    modifier: Modifier = Modifier,
    gesturesSettings: GesturesSettings = GesturesSettings(),
    compass: @Composable MapCompassScope.() -> Unit = MapCompassContent,
    scaleBar: @Composable () -> Unit = {},
    logo: @Composable () -> Unit = {},
    attribution: @Composable MapAttributionScope.() -> Unit = MapAttributionContent,
    mapViewportState: MapViewportState = rememberMapViewportState(),
    onMapClickListener: OnMapClickListener? = null,
    onMapLongClickListener: OnMapLongClickListener? = null,
    content: (@Composable MapboxMapScope.() -> Unit)? = null,
) {
    val context = LocalContext.current
    // The MapView is made once per call site and gets no start, stop or destroy calls here,
    // whereas Mapbox's MapboxMap passes lifecycle events to its MapView and destroys it when
    // disposed.
    val mapView = remember { MapView(context) }
    SideEffect { mapView.gestures.settings = gesturesSettings }
    DisposableEffect(mapView, onMapClickListener) {
        onMapClickListener?.let { mapView.gestures.addOnMapClickListener(it) }
        onDispose { onMapClickListener?.let { mapView.gestures.removeOnMapClickListener(it) } }
    }
    DisposableEffect(mapView, onMapLongClickListener) {
        onMapLongClickListener?.let { mapView.gestures.addOnMapLongClickListener(it) }
        onDispose { onMapLongClickListener?.let { mapView.gestures.removeOnMapLongClickListener(it) } }
    }
    DisposableEffect(mapView, mapViewportState) {
        mapViewportState.attach(mapView)
        onDispose { mapViewportState.detach(mapView) }
    }
    Box(modifier) {
        AndroidView(factory = { mapView }, modifier = Modifier.fillMaxSize())
        MapCompassScope(this).compass()
        scaleBar()
        logo()
        MapAttributionScope(this).attribution()
    }
    CompositionLocalProvider(LocalMapView provides mapView) {
        content?.invoke(MapboxMapScope)
    }
}

/** Runs [block] with the MapView of the enclosing MapboxMap, again when a key changes, and disposes it as DisposableEffect does. */
@Composable
fun DisposableMapEffect(
    key1: Any?,
    key2: Any?,
    block: DisposableEffectScope.(MapView) -> DisposableEffectResult,
) {
    val mapView = currentMapView()
    DisposableEffect(key1, key2, mapView) { block(mapView) }
}

@Composable
internal fun currentMapView(): MapView =
    checkNotNull(LocalMapView.current) { "only inside the content of MapboxMap" }
