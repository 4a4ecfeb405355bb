/*
 * Returns the location repository's stream of LocationUpdate values from onLocationChanged,
 * unchanged.
 */
package com.zensatec.domain.usecase.location

import com.zensatec.domain.model.LocationUpdate
import com.zensatec.domain.repository.LocationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUpdatedLocationUseCase @Inject constructor(
    private val locationRepository: LocationRepository,
) {
    /**
     * Marked suspend, so it must be called from a coroutine even though it only hands back a Flow.
     */
    suspend operator fun invoke(): Flow<LocationUpdate> {
        return locationRepository.onLocationChanged()
    }
}
