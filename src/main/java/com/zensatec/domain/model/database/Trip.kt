/*
 * Mutable trip record whose fields all have defaults, most of them nullable; createNewTrip differs
 * from the no-argument constructor only by giving an empty coordinate list instead of null.
 */
package com.zensatec.domain.model.database

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * tripFromTime defaults to the current time formatted as HH:mm in the default locale, worked out
 * again on each construction.
 */
data class Trip(
    var id: String? = "",
    var name: String? = "",
    var tripMaxSpeed: Int? = 0,
    var tripAvgSpeed: Double? = 0.0,
    var tripDistance: String? = "0",
    var tripDuration: Long = 0,
    var tripDate: String? = "1/1/2024",
    var tripFrom: String? = "",
    var tripTo: String? = "",
    var tripFromTime: String? = SimpleDateFormat(
        "HH:mm", Locale.getDefault()
    ).format(Date()),
    var tripToTime: String? = "00:00",
    var tripAlertCount: Int? = 0,
    var isFavorite: Boolean? = false,
    var tripCoordinates: List<Pair<Double, Double>>? = null
) {
    companion object {
        fun createNewTrip(): Trip {
            return Trip(tripCoordinates = emptyList())
        }
    }
}
