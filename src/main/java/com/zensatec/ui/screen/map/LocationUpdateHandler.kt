/*
 * Turns each location update into UI, geofence, street-data, report-fetch, statistics and trip
 * changes on MapViewModel. MapViewModel creates one handler and passes handle to collectLatest, so
 * the distance total, coordinate list and speed list it receives are shared by every update of
 * that flow. They are cleared only when state.isNewTripStarted is set. Each call works in a fixed
 * order: UI fields, geofence check, street data, report-fetch check, minute-throttled statistics,
 * then the running trip.
 */
package com.zensatec.ui.screen.map

import android.location.Location
import androidx.lifecycle.viewModelScope
import com.zensatec.domain.model.LocationUpdate
import com.zensatec.domain.model.database.Trip
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class LocationUpdateHandler(
    private val viewModel: MapViewModel,
    private val totalDistanceInMeters: Ref.DoubleRef,
    private val coordinatesList: MutableList<Pair<Double, Double>>,
    private val speedList: MutableList<Double>
) {
    suspend fun handle(locationUpdate: LocationUpdate) {
        viewModel.apply {
            // Skipped inside updateLocation when the speed is above MAX_ALLOWED_SPEED, but the
            // rest of handle still runs for that update.
            updateLocation(locationUpdate)

            val userLocation = Location("").also {
                it.latitude = locationUpdate.location.latitude
                it.longitude = locationUpdate.location.longitude
                it.bearing = locationUpdate.location.bearing
                it.speed = locationUpdate.location.speed
            }

            geofenceHelper.onLocationResult(userLocation)

            // currentReport is copied into state right after the helper has seen this location.
            updateState { state ->
                state.copy(currentReport = geofenceHelper.currentReport)
            }

            getOverpassData()

            val userLocationForReport = Location("").also {
                it.latitude = locationUpdate.location.latitude
                it.longitude = locationUpdate.location.longitude
            }
            // m/s to km/h
            val userSpeed = locationUpdate.location.speed * 3.6F

            // lastFetchLocation is set as soon as the fetch is launched, so later updates within
            // 10 km of this point don't start another one.
            if (shouldFetchNewReports(userLocationForReport)) {
                viewModelScope.launch {
                    fetchUpdatedLocationReports(this@apply)
                }
                lastFetchLocation = userLocationForReport
            }

            // Statistics are stored at most once a minute
            val currentTime = System.currentTimeMillis()
            // lastUpdateTime starts at 0, so the first update always writes statistics.
            if (currentTime - lastUpdateTime.get() >= 60000L) {
                val distanceValue = locationUpdate.distance
                setUserStatisticsUseCase.invoke(distanceValue, userSpeed)
                lastUpdateTime.set(currentTime)
            }

            val currentState = _state.value
            val currentTrip = currentState.trip
            when {
                // The update that triggers a reset adds no coordinate, speed or distance;
                // collection starts again with the next update.
                currentState.isNewTripStarted -> {
                    totalDistanceInMeters.element = 0.0
                    coordinatesList.clear()
                    speedList.clear()

                    val newTrip = Trip.createNewTrip()
                    _state.update {
                        it.copy(
                            trip = newTrip,
                            isNewTripStarted = false
                        )
                    }
                }
                else -> {
                    // Example: a stored max of 50 and a userSpeed of 72.4 give 72, while a
                    // userSpeed of 40.0 keeps 50.
                    val tripSpeed = if (userSpeed > currentTrip.tripMaxSpeed!!) {
                        userSpeed.toInt()
                    } else {
                        currentTrip.tripMaxSpeed ?: 0
                    }
                    speedList.add(userSpeed.toDouble())
                    val avg = (speedList.average())

                    totalDistanceInMeters.element += locationUpdate.distance
                    // Both branches truncate. Example: 850.7 m shows "850 m" and 1999.0 m shows "1
                    // km".
                    val totalTripDistance =
                        "${if (totalDistanceInMeters.element < 1000.0) {
                            "${totalDistanceInMeters.element.toInt()} m"
                        } else {
                            "${(totalDistanceInMeters.element / 1000).toInt()} km"
                        }}"

                    coordinatesList.add(Pair(locationUpdate.location.latitude, locationUpdate.location.longitude))

                    // Fields not passed here, such as date and places, take Trip's defaults rather
                    // than currentTrip's values.
                    val trip = Trip(
                        id = currentTrip.id,
                        tripMaxSpeed = tripSpeed,
                        tripAvgSpeed = avg,
                        tripDistance = totalTripDistance,
                        tripAlertCount = currentTrip.tripAlertCount,
                        tripCoordinates = coordinatesList
                    )

                    _state.update {
                        it.copy(
                            trip = trip
                        )
                    }
                }
            }
        }
    }
}
