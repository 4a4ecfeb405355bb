// Stand-in for the Mapbox style extension's property values (icon anchor, line cap and join) that the app sets.
package com.mapbox.maps.extension.style.layers.properties.generated

enum class IconAnchor { BOTTOM }

enum class LineCap { ROUND }

enum class LineJoin { ROUND }
