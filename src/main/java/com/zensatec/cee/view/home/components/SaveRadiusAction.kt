/*
 * Saves the current radius state through the view model's geofence radius setter.
 */
package com.zensatec.cee.view.home.components

import androidx.compose.runtime.MutableState
import com.zensatec.cee.view.home.HomeViewModel

class SaveRadiusAction(private val model: HomeViewModel, private val radius: MutableState<Float>) : () -> Unit {
    override fun invoke() {
        // toInt truncates toward zero, so 149.9f is saved as 149.
        model.saveGeofenceRadius(radius.value.toInt())
    }
}
