/*
 * Serves as a tap callback that ignores the tap position, sets the dislike reason to 1 and clears
 * the error flag.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class DislikeTapHandler(
    private val dislikeReason: MutableState<Int>,
    private val isError: MutableState<Boolean>
) : Function1<Offset, Unit> {
    override fun invoke(offset: Offset) {
        dislikeReason.value = 1
        isError.value = false
    }
}
