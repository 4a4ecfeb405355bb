// Stand-in for Mapbox Maps' GesturesSettings { } builder function.
package com.mapbox.maps.plugin.gestures.generated

fun GesturesSettings(initializer: GesturesSettings.() -> Unit): GesturesSettings = GesturesSettings().apply(initializer)
