/*
 * Updates the view model's dot visibility on every zoom change: a zoom of 12.0 or lower shows the
 * dots, while 12.5 hides them.
 */
package com.zensatec.cee.view

import android.util.Log

import com.mapbox.maps.plugin.animation.CameraAnimatorChangeListener
import com.zensatec.cee.view.home.HomeViewModel

class ZoomChangeListener(
    private val model: HomeViewModel
) : CameraAnimatorChangeListener<Double> {
    override fun onChanged(value: Double) {
        Log.d("DEBUG_ZOOM_LISTENER", value.toString())
        model.isShowDots().value = value <= 12.0
    }
}
