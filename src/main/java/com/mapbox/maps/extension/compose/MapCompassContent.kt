package com.mapbox.maps.extension.compose

import androidx.compose.runtime.Composable
import com.mapbox.maps.extension.compose.ornaments.compass.MapCompassScope

/**
 * Compass content that shows a [MapCompassScope.Compass] with its default settings.
 */
internal val MapCompassContent: @Composable MapCompassScope.() -> Unit = {
  Compass()
}
