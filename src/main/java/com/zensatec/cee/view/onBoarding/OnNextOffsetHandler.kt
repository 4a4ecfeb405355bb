/*
 * Adapts a no-argument callback into an Offset handler that ignores the position it receives.
 */
package com.zensatec.cee.view.onBoarding

import androidx.compose.ui.geometry.Offset

internal class OnNextOffsetHandler(private val onNextClicked: () -> Unit):(Offset)->Unit{
    override fun invoke(offset: Offset) {
        onNextClicked()
    }
}
