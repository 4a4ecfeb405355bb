// Stand-in for Mapbox Maps' point annotations: options, the manager keeping the created markers and their listeners.
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.google.gson.JsonElement
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PointAnnotationOptions {
    var point: Point? = null
        private set
    var iconImage: Bitmap? = null
        private set
    var iconSize: Double? = null
        private set
    var iconOffset: List<Double>? = null
        private set
    var iconAnchor: IconAnchor? = null
        private set
    var data: JsonElement? = null
        private set

    fun withPoint(point: Point) = apply { this.point = point }
    fun withIconImage(bitmap: Bitmap) = apply { iconImage = bitmap }
    fun withIconSize(size: Double) = apply { iconSize = size }
    fun withIconOffset(offset: List<Double>) = apply { iconOffset = offset }
    fun withIconAnchor(anchor: IconAnchor) = apply { iconAnchor = anchor }
    fun withData(data: JsonElement) = apply { this.data = data }
}

fun interface OnPointAnnotationClickListener {
    fun onAnnotationClick(annotation: PointAnnotation): Boolean
}

interface OnPointAnnotationDragListener {
    fun onAnnotationDragStarted(annotation: PointAnnotation)
    fun onAnnotationDrag(annotation: PointAnnotation)
    fun onAnnotationDragFinished(annotation: PointAnnotation)
}

class PointAnnotationManager internal constructor(val annotationConfig: AnnotationConfig?) {
    private val created = mutableListOf<PointAnnotation>()
    private val clickListeners = mutableListOf<OnPointAnnotationClickListener>()
    private val dragListeners = mutableListOf<OnPointAnnotationDragListener>()

    /** The markers on the map, oldest first. */
    val annotations: List<PointAnnotation>
        get() = created.toList()

    /**
     * Only the point, icon bitmap and data reach the annotation; the icon size, offset and anchor
     * set on the options are dropped, whereas Mapbox's annotation keeps them.
     */
    fun create(option: PointAnnotationOptions): PointAnnotation {
        val annotation = PointAnnotation(
            requireNotNull(option.point) { "PointAnnotationOptions need a point" },
            option.iconImage,
            option.data,
        )
        created.add(annotation)
        return annotation
    }

    fun create(options: List<PointAnnotationOptions>): List<PointAnnotation> = options.map { create(it) }

    fun deleteAll() {
        created.clear()
    }

    fun addClickListener(listener: OnPointAnnotationClickListener) = clickListeners.add(listener)

    fun removeClickListener(listener: OnPointAnnotationClickListener) = clickListeners.remove(listener)

    /**
     * Drag listeners are only stored and never called, since nothing here drags a marker; Mapbox
     * calls them while a draggable marker moves.
     */
    fun addDragListener(listener: OnPointAnnotationDragListener) = dragListeners.add(listener)

    /** What a tap on [annotation] does: the click listeners in turn until one consumes it. */
    fun performClick(annotation: PointAnnotation): Boolean =
        annotation in created && clickListeners.toList().any { it.onAnnotationClick(annotation) }
}

fun AnnotationPlugin.createPointAnnotationManager(annotationConfig: AnnotationConfig? = null): PointAnnotationManager =
    PointAnnotationManager(annotationConfig).also { add(it) }
