/*
 * Effect cleanup that calls removeGesturesListener on the view model, undoing the gestures
 * listener that StyleLoadedListener sets up.
 */
package com.zensatec.cee.view

import androidx.compose.runtime.DisposableEffectResult

import com.zensatec.cee.view.home.HomeViewModel

class MapGesturesDisposable(
    private val model: HomeViewModel
) : DisposableEffectResult {
    override fun dispose() {
        model.removeGesturesListener()
    }
}
