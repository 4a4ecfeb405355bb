/*
 * Declares a location-availability stream, a location-update stream and the exception type for
 * location failures.
 */
package com.zensatec.data.location.dataSource

import com.zensatec.domain.model.LocationUpdate
import kotlinx.coroutines.flow.Flow

interface LocationProviderDataSource {
    class LocationException(message: String) : Exception(message)

    fun isLocationEnabled(): Flow<Boolean>

    suspend fun onLocationChanged(): Flow<LocationUpdate>
}
