/*
 * Style-load listener that, once the map style is ready, replaces the data of the GeoJSON source
 * with id "line" by a collection holding only the given feature. If the style has no such source,
 * nothing happens.
 */
package com.zensatec.cee.view

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs

internal class LineSourceStyleListener(private val feature: Feature) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        style.getSourceAs<GeoJsonSource>("line")?.featureCollection(FeatureCollection.fromFeature(feature))
    }
}
