/*
 * Vibrates, flips the camera-move flag, then centres the map on the device's last known location.
 * The location is read asynchronously from the fused location client. A successful non-null result
 * may reload reports for user types 1 and 2, then flies the camera there and sets up the location
 * component and gesture listener. A null result shows a toast, and a failed task does nothing.
 */
package com.zensatec.cee.view

import android.content.Context
import android.widget.Toast
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.zensatec.cee.view.home.HomeViewModel

private class LocateMeAction(
    private val model: HomeViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        try {
            model.vibrate(context)
            // Flipped at once, before the location arrives, and flipped on every call whatever the
            // outcome.
            model.isCameraMove.value = !model.isCameraMove.value
            val currentLocation = model.fusedLocationProviderClient.lastLocation
            // The listener runs later, so the surrounding catch only covers exceptions thrown
            // while the request is made, not ones thrown inside this callback.
            currentLocation.addOnCompleteListener {
                if (it.isSuccessful) {
                    if (it.result != null) {
                        // Only user types 1 and 2 refresh the reports around the location
                        if(model.userInfo.value.userType == 1){
                            model.fetchReports(it.result.latitude,it.result.longitude)
                        } else if(model.userInfo.value.userType == 2){
                            model.fetchReports(it.result.latitude,it.result.longitude)
                        }
                        model.mapView.mapboxMap.flyTo(
                            CameraOptions.Builder()
                                .center(
                                    Point.fromLngLat(
                                        it.result.longitude,
                                        it.result.latitude
                                    )
                                )
                                .zoom(14.5)
                                .build(),
                            MapAnimationOptions.Builder().duration(2000).build()
                        )
                        // Runs only after the flight has started, and again on every successful
                        // locate call.
                        model.initLocationComponent()
                        model.setupGesturesListener()

                    } else {
                        Toast.makeText(context, "Location not found.", Toast.LENGTH_LONG).show()
                    }
                }
            }
        } catch (e: Exception) {
            Toast.makeText(context, "${e.message}", Toast.LENGTH_LONG).show()
        }
    }
}
