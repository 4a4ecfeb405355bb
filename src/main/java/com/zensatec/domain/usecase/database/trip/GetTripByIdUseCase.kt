/*
 * Looks up a single trip by its string id via the trip repository, passing its nullable result
 * straight back to the caller.
 */
package com.zensatec.domain.usecase.database.trip

import com.zensatec.domain.model.database.Trip
import com.zensatec.domain.repository.localDb.TripRepository
import javax.inject.Inject

class GetTripByIdUseCase @Inject constructor(private val tripRepository: TripRepository) {
    suspend operator fun invoke(tripId: String): Trip? = tripRepository.getTripById(tripId)
}
