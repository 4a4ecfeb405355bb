package com.mapbox.maps.extension.compose

import androidx.compose.runtime.Composable
import com.mapbox.maps.extension.compose.ornaments.attribution.MapAttributionScope

/**
 * Attribution content that shows an [MapAttributionScope.Attribution] with its default settings.
 */
internal val MapAttributionContent: @Composable MapAttributionScope.() -> Unit = {
  Attribution()
}
