/*
 * Wraps a shared visibility flag as a no-argument callback that hides trip history.
 */
package com.zensatec.cee.view.trip

import androidx.compose.runtime.MutableState

private class TripHistoryDismiss(private val isShowTripHistory: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isShowTripHistory.value = false
    }
}
