/*
 * Fills a camera options builder with a fixed center point, a zoom of 15.5 and a 45-degree pitch.
 */
package com.zensatec.ui.screen.map

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions

private object MapCameraSetup : Function1<CameraOptions.Builder, Unit> {
    override fun invoke(builder: CameraOptions.Builder) {
        builder.center(Point.fromLngLat(43.9930, 36.1901))
        builder.zoom(15.50)
        builder.pitch(45.00)
        builder.build()
    }
}
