/*
 * Provides a DisposableEffectResult whose dispose step does nothing.
 */
package com.zensatec.ui.screen.map

import androidx.compose.runtime.DisposableEffectResult

class MapScreenContentOnDispose : DisposableEffectResult {
    override fun dispose() {
    }
}
