/*
 * Runs until its coroutine is cancelled, writing into caller-owned Compose state so anything
 * reading those values recomposes on each tick.
 */
package com.zensatec.cee.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.firebase.Timestamp
import com.zensatec.cee.utils.MetricsUtils
import kotlinx.coroutines.delay

// Refreshes the remaining ad time and the ad-free flag once per second, forever.
suspend fun adRemainTimer(
    timeRemainInt: MutableState<Float>,
    lastWatchedAd: State<Long>,
    isPurchasedAdRemove: MutableState<Boolean>,
    adRemoveTimeLimit: Long,
) {
    while (true) {
        timeRemainInt.value =
            MetricsUtils.getRemainInt(lastWatchedAd.value, Timestamp.now().seconds)
        // True while under 1800 seconds have passed since adRemoveTimeLimit: 1000 s after it gives
        // true, 2000 s gives false, and a future limit gives true.
        isPurchasedAdRemove.value = Timestamp.now().seconds - adRemoveTimeLimit < 1800
        delay(1000)
    }
}
