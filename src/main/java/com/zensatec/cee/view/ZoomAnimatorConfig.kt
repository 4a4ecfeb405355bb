/*
 * Configures a value animator to start after a delay and ease in and out.
 */
package com.zensatec.cee.view

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator

internal object ZoomAnimatorConfig : (ValueAnimator) -> Unit {
    override fun invoke(animator: ValueAnimator) {
        animator.apply {
            // It waits 1000 ms and then runs for 2000 ms, so it ends 3 seconds after it starts.
            startDelay = 1000
            duration = 2000
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

}
