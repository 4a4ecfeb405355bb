/*
 * Exposes the location repository's Flow of location-enabled flags as-is, without suspending,
 * filtering or transforming the emitted values.
 */
package com.zensatec.domain.usecase.location

import com.zensatec.domain.repository.LocationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLocationEnabledUseCase @Inject constructor(
    private val locationRepository: LocationRepository
) {
    operator fun invoke(): Flow<Boolean> = locationRepository.isLocationEnabled()
}
