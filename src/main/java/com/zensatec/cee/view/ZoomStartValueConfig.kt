/*
 * Makes a zoom camera animation start from zoom level 7.0.
 */
package com.zensatec.cee.view

import com.mapbox.maps.plugin.animation.CameraAnimatorOptions

internal object ZoomStartValueConfig : (CameraAnimatorOptions.Builder<Double>) -> Unit {
    override fun invoke(builder: CameraAnimatorOptions.Builder<Double>) {
        builder.startValue(7.0)
    }

}
