/*
 * Once a map style has loaded, puts the given feature into the style's GeoJSON source with id
 * "line", as a collection holding only that feature.
 */
package com.zensatec.cee.view

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs

internal class FeatureLineStyleListener(private val feature: Feature) :
    Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        // When the style has no source "line", the safe call skips the update and nothing is
        // drawn.
        style.getSourceAs<GeoJsonSource>("line")?.featureCollection(
            FeatureCollection.fromFeature(
                feature
            )
        )
    }
}
