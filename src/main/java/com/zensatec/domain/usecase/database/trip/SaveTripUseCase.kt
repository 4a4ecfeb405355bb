/*
 * Persists a whole trip object by forwarding it to the repository's saveTrip call, with no checks
 * or changes made here.
 */
package com.zensatec.domain.usecase.database.trip

import com.zensatec.domain.model.database.Trip
import com.zensatec.domain.repository.localDb.TripRepository
import javax.inject.Inject

class SaveTripUseCase @Inject constructor(private val tripRepository: TripRepository) {
    suspend operator fun invoke(trip: Trip) {
        tripRepository.saveTrip(trip)
    }
}
