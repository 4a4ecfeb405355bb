/*
 * Wraps a LocationProviderDataSource for the domain layer. Location updates are re-emitted through
 * a cold flow with consecutive equal updates dropped. The location-enabled flow is handed through
 * unchanged.
 */
package com.zensatec.data.repositoryImpl

import com.zensatec.data.location.dataSource.LocationProviderDataSource
import com.zensatec.domain.model.LocationUpdate
import com.zensatec.domain.repository.LocationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

class LocationRepositoryImpl @Inject constructor(
    private val locationProviderDataSource: LocationProviderDataSource,

    ) : LocationRepository {
    override suspend fun onLocationChanged(): Flow<LocationUpdate> = flow {
        // Collect location updates from the flow and emit them
        with(locationProviderDataSource) {
            // Inside with, this is the data source, so this calls its onLocationChanged rather
            // than recursing into the repository's own method.
            this.onLocationChanged()
                .distinctUntilChanged()
                .collect {
                    emit(it)
                }
        }
    }

    override fun isLocationEnabled(): Flow<Boolean> = locationProviderDataSource.isLocationEnabled()
}
