/*
 * Removes the trip with the given id through the injected trip repository, suspending until that
 * call returns.
 */
package com.zensatec.domain.usecase.database.trip

import com.zensatec.domain.repository.localDb.TripRepository
import javax.inject.Inject

class DeleteTripUseCase @Inject constructor(private val tripRepository: TripRepository) {
    suspend operator fun invoke(tripId: String) {
        tripRepository.deleteTrip(tripId)
    }
}
