/*
 * Immutable snapshot that the trip history screen draws: cursor image, map style, trips, the
 * selected trip, the typed name and whether the naming dialog is open.
 */
package com.zensatec.ui.screen.ceedometerDetail.tripHistory

import android.graphics.Bitmap
import com.zensatec.domain.model.database.Trip

data class TripHistoryUiState(
    val cursorBitmap: Bitmap? = null,
    val mapUrl: String =
        "mapbox://styles/example-user/clh35qsv500lp01qy0rq23sbt",
    val trips: List<Trip> = emptyList(),
    val selectedTrip: Trip? = null,
    val tripName: String = "",
    var showTripNameCollect: Boolean = false
)
