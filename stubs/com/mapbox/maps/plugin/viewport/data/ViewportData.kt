// Stand-in for Mapbox Maps' viewport options and status values (follow-puck options, transition options, change reasons): plain values.
package com.mapbox.maps.plugin.viewport.data

import com.mapbox.maps.EdgeInsets

sealed class FollowPuckViewportStateBearing {
    /** The camera turns with the puck's bearing. */
    object SyncWithLocationPuck : FollowPuckViewportStateBearing()
}

class FollowPuckViewportStateOptions private constructor(
    val zoom: Double?,
    val bearing: FollowPuckViewportStateBearing?,
    val pitch: Double?,
    val padding: EdgeInsets?,
) {
    class Builder {
        private var zoom: Double? = null
        private var bearing: FollowPuckViewportStateBearing? = null
        private var pitch: Double? = null
        private var padding: EdgeInsets? = null

        fun zoom(zoom: Double?) = apply { this.zoom = zoom }
        fun bearing(bearing: FollowPuckViewportStateBearing?) = apply { this.bearing = bearing }
        fun pitch(pitch: Double?) = apply { this.pitch = pitch }
        fun padding(padding: EdgeInsets?) = apply { this.padding = padding }
        fun build() = FollowPuckViewportStateOptions(zoom, bearing, pitch, padding)
    }
}

/** Nothing is drawn, so transitions end at once; the longest duration is kept only as a value. */
class DefaultViewportTransitionOptions private constructor(val maxDurationMs: Long?) {
    class Builder {
        private var maxDurationMs: Long? = null
        fun maxDurationMs(maxDurationMs: Long) = apply { this.maxDurationMs = maxDurationMs }
        fun build() = DefaultViewportTransitionOptions(maxDurationMs)
    }
}

enum class ViewportStatusChangeReason { IDLE_REQUESTED, TRANSITION_SUCCEEDED, USER_INTERACTION }
