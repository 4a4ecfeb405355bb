package com.zensatec.cee.view.home.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Update navigation bar height with a 300 millisecond delay.
 *
 * @param heightNabBottom - Navigation bar height in bottom.
 * @param navigationBarHeight - Navigation bar height.
 */
internal suspend fun updateNavigationBarHeight(
    heightNabBottom: MutableState<Int>,
    navigationBarHeight: Int
) {
    // This is a cancellable wait of 300 ms; if the coroutine is cancelled here, the height is
    // never written.
    delay(300)
    heightNabBottom.value = navigationBarHeight
}
