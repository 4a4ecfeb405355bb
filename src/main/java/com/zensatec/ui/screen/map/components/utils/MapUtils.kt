/*
 * Helpers that set up a Mapbox MapView by loading a style from a URL and replacing the location
 * puck with a custom bitmap. create2dPuck scales the given bitmap to a fixed square and draws a
 * translucent oval of the same size as its shadow. It then passes both images to the location
 * plugin and enables the puck, with bearing shown.
 */
package com.zensatec.ui.screen.map.components.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.mapbox.maps.ImageHolder
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.PuckBearing
import com.mapbox.maps.plugin.locationcomponent.location

fun setupMapStyle(mapView: MapView, mapUrl: String) {
    // The empty callback means nothing runs once the style has loaded.
    mapView.mapboxMap.loadStyle(mapUrl) {}
}



fun create2dPuck(mapView: MapView, bitmap: Bitmap) {
    // The icon and the shadow share this size, so the oval always exactly covers the 135 by 135
    // pixel icon.
    val sizePx = 135
    val resizedBitmap = resizeBitmap(bitmap, sizePx, sizePx)
    val shadowBitmap = createShadowBitmap(sizePx, sizePx)
    mapView.location.updateSettings {
        enabled = true
        puckBearingEnabled = true
        puckBearing = PuckBearing.COURSE
        locationPuck = LocationPuck2D(
            topImage = ImageHolder.from(resizedBitmap),
            bearingImage = ImageHolder.from(resizedBitmap),
            shadowImage = ImageHolder.from(shadowBitmap)
        )
    }
}

fun resizeBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
    return Bitmap.createScaledBitmap(bitmap, width, height, true)
}

fun createShadowBitmap(width: Int, height: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint().apply {
        color = Color.Black.toArgb()
        // Alpha 100 out of 255 is about 39% opacity, so the black oval darkens the map beneath
        // without hiding it.
        alpha = 100
    }
    canvas.drawOval(0f, 0f, width.toFloat(), height.toFloat(), paint)
    return bitmap
}
