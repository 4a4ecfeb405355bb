// Stand-in for Mapbox Maps' gestures plugin: map click and long-click listeners kept, and called by the perform* methods as a user's tap, press or pan would.
package com.mapbox.maps.plugin.gestures

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings

val MapView.gestures: GesturesPlugin
    get() = plugin(GesturesPlugin::class.java) { GesturesPlugin(it) }

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

fun interface OnMapLongClickListener {
    fun onMapLongClick(point: Point): Boolean
}

class GesturesPlugin internal constructor(private val mapView: MapView) {
    private val clickListeners = mutableListOf<OnMapClickListener>()
    private val longClickListeners = mutableListOf<OnMapLongClickListener>()
    internal val userMoveListeners = mutableListOf<() -> Unit>()

    var settings = GesturesSettings()

    fun addOnMapClickListener(listener: OnMapClickListener) {
        clickListeners.add(listener)
    }

    fun removeOnMapClickListener(listener: OnMapClickListener) {
        clickListeners.remove(listener)
    }

    fun addOnMapLongClickListener(listener: OnMapLongClickListener) {
        longClickListeners.add(listener)
    }

    fun removeOnMapLongClickListener(listener: OnMapLongClickListener) {
        longClickListeners.remove(listener)
    }

    /** A tap at [point]: the click listeners in turn until one consumes it. */
    fun performClick(point: Point): Boolean = clickListeners.toList().any { it.onMapClick(point) }

    /** A long press at [point]: the long-click listeners in turn until one consumes it. */
    fun performLongClick(point: Point): Boolean = longClickListeners.toList().any { it.onMapLongClick(point) }

    /** A user's pan or zoom to [camera]; a pan (a new centre) does nothing while scrolling is off. */
    fun performMove(camera: CameraOptions): Boolean {
        if (camera.center != null && !settings.scrollEnabled) return false
        mapView.mapboxMap.setCamera(camera)
        userMoveListeners.toList().forEach { it() }
        return true
    }
}
