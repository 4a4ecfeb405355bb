// Stand-in for Mapbox Maps' annotation plugin getter in its function form (mapView.getAnnotations()).
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView

fun MapView.getAnnotations(): AnnotationPlugin = annotations
