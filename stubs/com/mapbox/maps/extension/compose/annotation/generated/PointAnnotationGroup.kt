// Stand-in for the Mapbox Maps Compose extension's PointAnnotationGroup: one point annotation manager on the enclosing map holding the given markers, with onClick as its click listener.
package com.mapbox.maps.extension.compose.annotation.generated

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.mapbox.maps.extension.compose.currentMapView
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager

/**
 * The icon, symbol and text placement values shape how a renderer lays the markers out; the stand-in
 * draws nothing, so they are taken and not used.
 */
@Composable
fun PointAnnotationGroup(
    annotations: List<PointAnnotationOptions>,
    annotationConfig: AnnotationConfig? = null,
    iconAllowOverlap: Boolean? = null,
    iconIgnorePlacement: Boolean? = null,
    iconKeepUpright: Boolean? = null,
    iconOptional: Boolean? = null,
    iconPadding: Double? = null,
    iconPitchAlignment: Any? = null,
    iconRotationAlignment: Any? = null,
    symbolAvoidEdges: Boolean? = null,
    symbolPlacement: Any? = null,
    symbolSpacing: Double? = null,
    symbolZElevate: Boolean? = null,
    symbolZOrder: Any? = null,
    textAllowOverlap: Boolean? = null,
    onClick: (PointAnnotation) -> Boolean = { false },
) {
    val mapView = currentMapView()
    val manager = remember(mapView, annotationConfig) { mapView.annotations.createPointAnnotationManager(annotationConfig) }
    val currentOnClick by rememberUpdatedState(onClick)
    DisposableEffect(manager) {
        val listener = OnPointAnnotationClickListener { currentOnClick(it) }
        manager.addClickListener(listener)
        onDispose {
            manager.removeClickListener(listener)
            manager.deleteAll()
            mapView.annotations.removeAnnotationManager(manager)
        }
    }
    DisposableEffect(manager, annotations) {
        manager.deleteAll()
        manager.create(annotations)
        onDispose { }
    }
}
