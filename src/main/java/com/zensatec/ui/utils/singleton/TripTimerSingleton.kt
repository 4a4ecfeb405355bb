/*
 * Holds one process-wide TripTimerState shared by every caller.
 */
package com.zensatec.ui.utils.singleton

object TripTimerSingleton {
    val tripTimerState: TripTimerState = TripTimerState()
}
