/*
 * Streams location fixes from the fused provider as LocationUpdate values. Each carries the
 * distance from the previous accepted fix and a speed in km/h. The callbackFlow checks permission
 * and providers, registers a callback when collected and unregisters it on cancellation. A failed
 * check throws LocationException, which ends the collector's flow. A separate cold flow polls
 * whether location is enabled.
 */
package com.zensatec.data.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.util.Log

import androidx.core.location.LocationManagerCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import com.zensatec.data.location.dataSource.LocationProviderDataSource
import com.zensatec.data.location.mapper.toEntity
import com.zensatec.domain.model.LocationUpdate

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

class LocationProviderSource @Inject constructor(
    private val context: Context,
    private val client: FusedLocationProviderClient
) : LocationProviderDataSource {

    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    override suspend fun onLocationChanged(): Flow<LocationUpdate> {
        return callbackFlow {
            if (!context.hasLocationPermission()) {
                Log.d("hasLocationPermission", "onLocationChanged: ")
                throw LocationProviderDataSource.LocationException("Missing location permission")
            }

            val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            // Fails only when both GPS and network providers are off; either one is enough.
            if (!gpsEnabled && !networkEnabled) {
                throw LocationProviderDataSource.LocationException("GPS is disabled")
            }

            val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L)
                .setMinUpdateIntervalMillis(1000L)
                .build()

            // This state lives inside the flow block, so each collection starts fresh. On the
            // first accepted fix the distance is 0, and the elapsed time is counted from 0 (the
            // epoch), so the derived speed is near zero.
            var previousLocation: Location? = null
            var previousTime: Long = 0

            val locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    // Only the last fix of a batch is used. Fixes with an accuracy radius over 20
                    // m are dropped and leave the previous state unchanged.
                    locationResult.locations.lastOrNull()?.let { location ->
                        if (location.accuracy <= 20) {
                            val currentTime = System.currentTimeMillis()
                            var distance = 0f
                            var speedKmh = 0f

                            previousLocation?.let { prev ->

                                distance = prev.distanceTo(location)
                            }
                            // Elapsed time uses the wall clock at delivery, not the fix's own
                            // time.
                            val timeElapsedSec = (currentTime - previousTime) / 1000f

                            // The device-reported speed wins when positive, for example 10 m/s
                            // gives 36 km/h. Otherwise it is derived from distance and time, for
                            // example 15 m over 2 s is 7.5 m/s, or 27 km/h.
                            speedKmh = if (location.hasSpeed() && location.speed > 0) {
                                location.speed * 3.6f
                            } else if (timeElapsedSec > 0) {
                                (distance / timeElapsedSec) * 3.6f
                            } else 0f

                            // Update for next calculation
                            previousLocation = location
                            previousTime = currentTime

                            // trySend does not suspend inside the callback, and its result is
                            // ignored, so an update that cannot be buffered is lost.
                            trySend(
                                LocationUpdate(
                                    location.toEntity(),
                                    distance = distance,
                                    speed = speedKmh
                                )
                            )
                        }
                    }
                }
            }

            // Callbacks run on the main looper, so the previous-fix state is only touched from
            // that thread.
            client.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )

            // Keeps the flow open until the collector cancels, then unregisters the callback so
            // updates stop.
            awaitClose {

                client.removeLocationUpdates(locationCallback)
            }
        }
    }

    /**
     * Emits the current state every 3 s until cancelled, including repeats of the same value.
     */
    override fun isLocationEnabled(): Flow<Boolean> = flow {
        while (true) {
            emit(LocationManagerCompat.isLocationEnabled(locationManager))
            delay(3000)
        }
    }
}
