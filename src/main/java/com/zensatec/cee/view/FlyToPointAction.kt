/*
 * Handles a tap on a chosen map point. It stores 7 as the clicked-button value, opens the bottom
 * sheet, saves the current camera, then flies the camera to the tapped point. The sheet opens in a
 * coroutine because show suspends, so invoke returns without waiting for the sheet animation.
 */
package com.zensatec.cee.view

import androidx.compose.runtime.MutableState
import com.google.firebase.firestore.GeoPoint
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import androidx.compose.material.ModalBottomSheetState
import com.zensatec.cee.view.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class FlyToPointAction(
    private val model: HomeViewModel,
    private val scope: CoroutineScope,
    private val cameraState: MutableState<CameraState>,
    private val modalSheetState: ModalBottomSheetState,
    private val pointClickedOnMap: MutableState<GeoPoint>
) : () -> Unit {
    override fun invoke() {
        model.whichButtonClicked.value = 7
        scope.launch {
            modalSheetState.show()
        }
        // Captured before flyTo, so the stored value is the camera as it was before the flight.
        cameraState.value = model.mapView.mapboxMap.cameraState
        model.onCameraTrackingDismissed()
        // Point.fromLngLat takes longitude first, and the 800 bottom inset moves the target point
        // up into the view's upper part.
        model.mapView.mapboxMap.flyTo(
            CameraOptions.Builder()
                .center(
                    Point.fromLngLat(
                        pointClickedOnMap.value.longitude,
                        pointClickedOnMap.value.latitude
                    )
                )
                .zoom(15.5)
                .pitch(10.0)
                .padding(EdgeInsets(0.0, 0.0, 800.0, 0.0))
                .build(),
            MapAnimationOptions.Builder()
                .duration(500)
                .build()
        )
    }
}
