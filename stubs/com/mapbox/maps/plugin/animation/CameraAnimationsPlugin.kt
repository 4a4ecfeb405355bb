// Stand-in for Mapbox Maps' camera animation plugin: flyTo moves the camera at once; zoom animators are Android ValueAnimators that set the camera's zoom.
package com.mapbox.maps.plugin.animation

import android.animation.AnimatorSet
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

val MapView.camera: CameraAnimationsPlugin
    get() = plugin(CameraAnimationsPlugin::class.java) { CameraAnimationsPlugin(it) }

class CameraAnimationsPlugin internal constructor(private val mapView: MapView) {
    /** Animates the zoom from the start value (or the current zoom) through the targets to the end value. */
    fun createZoomAnimator(
        options: CameraAnimatorOptions<Double>,
        block: (ValueAnimator.() -> Unit)? = null,
    ): ValueAnimator {
        val map = mapView.mapboxMap
        val values = listOf(options.startValue ?: map.cameraState.zoom) + options.targets
        val evaluator = TypeEvaluator<Double> { fraction, from, to -> from + (to - from) * fraction }
        return ValueAnimator.ofObject(evaluator, *values.toTypedArray()).apply {
            addUpdateListener { map.setCamera(CameraOptions.Builder().zoom(it.animatedValue as Double).build()) }
            block?.invoke(this)
        }
    }

    fun playAnimatorsSequentially(vararg animators: ValueAnimator) {
        AnimatorSet().apply {
            playSequentially(*animators)
            start()
        }
    }
}

/** Nothing is drawn, so the camera is at the target at once; the animation options are not needed. */
fun MapboxMap.flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) {
    setCamera(cameraOptions)
}

fun interface CameraAnimatorChangeListener<T> {
    fun onChanged(updatedValue: T)
}
