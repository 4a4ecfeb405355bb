// Stand-in for the Mapbox Maps Compose extension's MapViewportState: camera options kept until a map is attached, follow-puck moving the camera to each puck fix, camera state and status as Compose state.
package com.mapbox.maps.extension.compose.animation.viewport

import android.location.Location
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.viewport.data.DefaultViewportTransitionOptions
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateBearing
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import com.mapbox.maps.plugin.viewport.data.ViewportStatusChangeReason

class MapViewportState(initialCameraState: CameraState? = null) {
    /** The attached map's camera, or null before a map was attached. */
    var cameraState: CameraState? by mutableStateOf(initialCameraState)
        private set

    var mapViewportStatusChangedReason: ViewportStatusChangeReason? by mutableStateOf(null)
        private set

    private var mapView: MapView? = null
    private val pendingCamera = mutableListOf<CameraOptions>()
    private var followPuck: FollowPuckViewportStateOptions? = null

    private val onCamera: (CameraState) -> Unit = { cameraState = it }
    private val onPuck: (Location) -> Unit = { followPuck?.let { options -> follow(options, it) } }
    private val onUserMove: () -> Unit = {
        followPuck = null
        mapViewportStatusChangedReason = ViewportStatusChangeReason.USER_INTERACTION
    }

    init {
        initialCameraState?.let {
            pendingCamera.add(
                CameraOptions.Builder().center(it.center).padding(it.padding).zoom(it.zoom)
                    .bearing(it.bearing).pitch(it.pitch).build()
            )
        }
    }

    fun setCameraOptions(block: CameraOptions.Builder.() -> Unit) {
        stopFollowing()
        move(CameraOptions.Builder().apply(block).build())
    }

    /**
     * Mapbox's flyTo animates the camera over time using the animation options. This stub ignores
     * animationOptions and sets the camera at once, or queues it until a map is attached.
     */
    fun flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) {
        stopFollowing()
        move(cameraOptions)
    }

    /**
     * Mapbox animates this transition using the transition options and reports the outcome when it
     * ends. This stub ignores defaultTransitionOptions, moves straight to the last puck fix if
     * there is one, and reports TRANSITION_SUCCEEDED at once, even with no fix.
     */
    fun transitionToFollowPuckState(
        followPuckViewportStateOptions: FollowPuckViewportStateOptions,
        defaultTransitionOptions: DefaultViewportTransitionOptions,
    ) {
        followPuck = followPuckViewportStateOptions
        mapView?.location?.lastLocation?.let { follow(followPuckViewportStateOptions, it) }
        mapViewportStatusChangedReason = ViewportStatusChangeReason.TRANSITION_SUCCEEDED
    }

    internal fun attach(view: MapView) {
        mapView = view
        view.mapboxMap.cameraChangeListeners.add(onCamera)
        view.location.locationListeners.add(onPuck)
        view.gestures.userMoveListeners.add(onUserMove)
        pendingCamera.forEach { view.mapboxMap.setCamera(it) }
        pendingCamera.clear()
        cameraState = view.mapboxMap.cameraState
        followPuck?.let { options -> view.location.lastLocation?.let { follow(options, it) } }
    }

    internal fun detach(view: MapView) {
        view.mapboxMap.cameraChangeListeners.remove(onCamera)
        view.location.locationListeners.remove(onPuck)
        view.gestures.userMoveListeners.remove(onUserMove)
        if (mapView === view) mapView = null
    }

    private fun stopFollowing() {
        if (followPuck != null) {
            followPuck = null
            mapViewportStatusChangedReason = ViewportStatusChangeReason.IDLE_REQUESTED
        }
    }

    private fun move(options: CameraOptions) {
        val map = mapView?.mapboxMap
        if (map != null) map.setCamera(options) else pendingCamera.add(options)
    }

    private fun follow(options: FollowPuckViewportStateOptions, puck: Location) {
        val view = mapView ?: return
        val turn = options.bearing == FollowPuckViewportStateBearing.SyncWithLocationPuck &&
            view.location.settings.puckBearingEnabled && puck.hasBearing()
        view.mapboxMap.setCamera(
            CameraOptions.Builder()
                .center(Point.fromLngLat(puck.longitude, puck.latitude))
                .zoom(options.zoom)
                .pitch(options.pitch)
                .padding(options.padding)
                .bearing(if (turn) puck.bearing.toDouble() else null)
                .build()
        )
    }

    companion object {
        /** Saves the camera as [lng, lat, zoom, bearing, pitch, top, left, bottom, right]. */
        val Saver: Saver<MapViewportState, DoubleArray> = Saver(
            save = { state ->
                state.cameraState?.let {
                    doubleArrayOf(
                        it.center.longitude(), it.center.latitude(), it.zoom, it.bearing, it.pitch,
                        it.padding.top, it.padding.left, it.padding.bottom, it.padding.right,
                    )
                }
            },
            restore = {
                MapViewportState(
                    CameraState(Point.fromLngLat(it[0], it[1]), EdgeInsets(it[5], it[6], it[7], it[8]), it[2], it[3], it[4])
                )
            },
        )
    }
}

@Composable
fun rememberMapViewportState(init: MapViewportState.() -> Unit = {}): MapViewportState =
    rememberSaveable(saver = MapViewportState.Saver) { MapViewportState().apply(init) }
