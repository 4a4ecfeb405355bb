// Stand-in for Mapbox Maps' animation options (MapAnimationOptions, CameraAnimatorOptions): plain values.
package com.mapbox.maps.plugin.animation

class MapAnimationOptions private constructor(val duration: Long?) {
    class Builder {
        private var duration: Long? = null
        fun duration(duration: Long) = apply { this.duration = duration }
        fun build() = MapAnimationOptions(duration)
    }
}

/** The values an animator passes: [startValue] (or the current value), then [targets] in order. */
class CameraAnimatorOptions<T> private constructor(val targets: List<T>, val startValue: T?) {
    class Builder<T>(vararg targets: T) {
        private val targets = targets.toMutableList()
        private var startValue: T? = null

        fun startValue(value: T) = apply { startValue = value }

        /** The value the animation ends on, after the targets given to the builder. */
        fun endValue(value: T) = apply { targets.add(value) }

        fun build() = CameraAnimatorOptions(targets.toList(), startValue)
    }

    companion object {
        fun <T> cameraAnimatorOptions(vararg targets: T, block: (Builder<T>.() -> Unit)? = null): CameraAnimatorOptions<T> =
            Builder(*targets).apply { block?.invoke(this) }.build()
    }
}
