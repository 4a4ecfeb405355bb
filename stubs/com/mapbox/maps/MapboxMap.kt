// Stand-in for Mapbox Maps' MapboxMap: camera and style kept in memory; camera fitting computed in Web Mercator.
package com.mapbox.maps

import android.view.View
import com.mapbox.geojson.Point
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.tan

class MapboxMap internal constructor(private val view: View) {
    var cameraState = CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0, 0.0, 0.0)
        private set

    /** The style last loaded, or null before the first loadStyle. */
    var style: Style? = null
        private set

    internal val cameraChangeListeners = mutableListOf<(CameraState) -> Unit>()

    /** There is no server here: the style is made at once, empty, and handed to [onStyleLoaded]. */
    fun loadStyle(style: String, onStyleLoaded: Style.OnStyleLoaded) {
        val loaded = Style(style)
        this.style = loaded
        onStyleLoaded.onStyleLoaded(loaded)
    }

    fun setCamera(cameraOptions: CameraOptions) {
        cameraState = CameraState(
            cameraOptions.center ?: cameraState.center,
            cameraOptions.padding ?: cameraState.padding,
            cameraOptions.zoom ?: cameraState.zoom,
            cameraOptions.bearing ?: cameraState.bearing,
            cameraOptions.pitch ?: cameraState.pitch,
        )
        cameraChangeListeners.toList().forEach { it(cameraState) }
    }

    /**
     * The camera that shows all [coordinates] inside the view less [coordinatesPadding]: centre of their
     * bounds and the largest zoom (512 px tiles, up to [maxZoom] or 22) at which they fit. Before the view
     * has a size the zoom is left as [camera] or the map has it.
     */
    fun cameraForCoordinates(
        coordinates: List<Point>,
        camera: CameraOptions,
        coordinatesPadding: EdgeInsets?,
        maxZoom: Double?,
        offset: ScreenCoordinate?,
        result: (CameraOptions) -> Unit,
    ) {
        if (coordinates.isEmpty()) {
            result(camera)
            return
        }
        val xs = coordinates.map { (it.longitude() + 180.0) / 360.0 }
        val ys = coordinates.map { mercatorY(it.latitude()) }
        val centre = Point.fromLngLat(
            (xs.min() + xs.max()) / 2 * 360.0 - 180.0,
            latitudeOf((ys.min() + ys.max()) / 2),
        )
        val padding = coordinatesPadding ?: EdgeInsets(0.0, 0.0, 0.0, 0.0)
        val width = view.width - padding.left - padding.right
        val height = view.height - padding.top - padding.bottom
        val zoomLimit = maxZoom ?: 22.0
        val zoom = if (width <= 0 || height <= 0) {
            camera.zoom ?: cameraState.zoom
        } else {
            val spanX = (xs.max() - xs.min()) * 512.0
            val spanY = (ys.max() - ys.min()) * 512.0
            val fit = min(if (spanX > 0) log2(width / spanX) else zoomLimit, if (spanY > 0) log2(height / spanY) else zoomLimit)
            fit.coerceIn(0.0, zoomLimit)
        }
        result(
            CameraOptions.Builder()
                .center(centre)
                .zoom(zoom)
                .apply { camera.bearing?.let { bearing(it) } }
                .apply { camera.pitch?.let { pitch(it) } }
                .build()
        )
    }

    private fun mercatorY(latitude: Double): Double =
        (1.0 - ln(tan(PI / 4 + Math.toRadians(latitude) / 2)) / PI) / 2.0

    private fun latitudeOf(y: Double): Double =
        Math.toDegrees(2 * atan(exp(PI * (1.0 - 2.0 * y))) - PI / 2)
}
