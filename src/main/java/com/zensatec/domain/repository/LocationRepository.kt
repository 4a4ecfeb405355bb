/*
 * Declares two streams: whether location is enabled, and each location update.
 */
package com.zensatec.domain.repository

import com.zensatec.domain.model.LocationUpdate
import kotlinx.coroutines.flow.Flow

interface LocationRepository: Repository {
    fun isLocationEnabled(): Flow<Boolean>
    suspend fun onLocationChanged(): Flow<LocationUpdate>
}
