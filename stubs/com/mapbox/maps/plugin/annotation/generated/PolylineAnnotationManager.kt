// Stand-in for Mapbox Maps' polyline annotations: options, the created lines and the manager keeping them.
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PolylineAnnotationOptions {
    var points: List<Point> = emptyList()
        private set
    var lineColor: Int? = null
        private set
    var lineWidth: Double? = null
        private set

    fun withPoints(points: List<Point>) = apply { this.points = points }
    fun withLineColor(color: Int) = apply { lineColor = color }
    fun withLineWidth(width: Double) = apply { lineWidth = width }
}

/**
 * Kept only as values: unlike Mapbox, nothing draws the line, and no line property beyond points,
 * colour and width is held.
 */
class PolylineAnnotation internal constructor(val points: List<Point>, val lineColor: Int?, val lineWidth: Double?)

class PolylineAnnotationManager internal constructor() {
    private val created = mutableListOf<PolylineAnnotation>()

    /** The lines on the map, oldest first. */
    val annotations: List<PolylineAnnotation>
        get() = created.toList()

    fun create(option: PolylineAnnotationOptions): PolylineAnnotation =
        PolylineAnnotation(option.points, option.lineColor, option.lineWidth).also { created.add(it) }

    fun delete(annotation: PolylineAnnotation) {
        created.remove(annotation)
    }
}

fun AnnotationPlugin.createPolylineAnnotationManager(): PolylineAnnotationManager =
    PolylineAnnotationManager().also { add(it) }
