// Stand-in for Mapbox Maps' annotation plugin: keeps the map's annotation managers, so a test or run can find them.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView

val MapView.annotations: AnnotationPlugin
    get() = plugin(AnnotationPlugin::class.java) { AnnotationPlugin() }

data class AnnotationConfig(val layerId: String? = null)

class AnnotationPlugin internal constructor() {
    private val managers = mutableListOf<Any>()

    /** The managers made and not removed, oldest first. */
    val annotationManagers: List<Any>
        get() = managers.toList()

    internal fun add(manager: Any) {
        managers.add(manager)
    }

    fun removeAnnotationManager(manager: Any) {
        managers.remove(manager)
    }
}
