/*
 * Plays a single four-second zoom animation on the map camera held by the home view model, using
 * the Mapbox camera plugin's sequential animator player.
 */
package com.zensatec.cee.view

import com.mapbox.maps.plugin.animation.CameraAnimatorOptions.Companion.cameraAnimatorOptions
import com.mapbox.maps.plugin.animation.camera
import com.zensatec.cee.view.home.HomeViewModel

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.animateMapZoom(model: HomeViewModel) {
    val camera = model.mapView.camera
    camera.playAnimatorsSequentially(
        camera.createZoomAnimator(
            cameraAnimatorOptions(14.5) {
                startValue(8.0)
                endValue(3.5)
            }
        ) {
            // Duration is in milliseconds.
            duration = 4000
        }
    )
}
