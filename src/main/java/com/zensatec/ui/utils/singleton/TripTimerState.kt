/*
 * Holds Compose snapshot state for a trip timer's elapsed time, running flag and geofence alert
 * count; composables reading them recompose when any caller sets one.
 */
package com.zensatec.ui.utils.singleton

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class TripTimerState {
    var elapsedTime by mutableLongStateOf(0L) // Initial value
    var isRunning by mutableStateOf(false) // Initial value
    var geofenceAlertCounter by mutableIntStateOf(0) // Initial value
}
