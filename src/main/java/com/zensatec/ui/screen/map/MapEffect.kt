/*
 * One-time map screen effects: trip history navigation, location disabled, and a wrapped
 * exception.
 */
package com.zensatec.ui.screen.map

sealed interface MapEffect {
    object ToTripHistoryScreen : MapEffect
    class LocationDisabled : MapEffect
    data class OnError(val e: Exception) : MapEffect
}
