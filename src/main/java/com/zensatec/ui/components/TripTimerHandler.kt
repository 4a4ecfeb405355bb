package com.zensatec.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.zensatec.ui.utils.singleton.TripTimerSingleton

import kotlinx.coroutines.delay

@Composable
fun TripTimerHandler() {
    val isRunning = remember { mutableStateOf(true) }

    LaunchedEffect(isRunning.value) {
        // Mark the trip timer as running, then add one second of elapsed time per tick while it runs
        TripTimerSingleton.tripTimerState.isRunning = true
        while (isRunning.value) {
            delay(1000)
            // Counting stops while the shared flag is off, but the loop keeps ticking so it
            // resumes without a relaunch. Leaving composition cancels the loop.
            if (TripTimerSingleton.tripTimerState.isRunning) {
                TripTimerSingleton.tripTimerState.elapsedTime += 1000
            }
        }
    }
}
