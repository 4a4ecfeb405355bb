/*
 * Sets both scaleX and scaleY of a graphics layer to the current scale state value.
 */
package com.zensatec.cee.view

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class PressClickScale(private val scale: State<Float>) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphics: GraphicsLayerScope) {
        graphics.scaleX = scale.value
        graphics.scaleY = scale.value
    }
}
