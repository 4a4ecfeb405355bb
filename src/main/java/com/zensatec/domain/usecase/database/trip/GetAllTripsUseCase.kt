/*
 * Returns the trips that the repository's getAllTrips yields, as a plain list fetched once per
 * call rather than a stream.
 */
package com.zensatec.domain.usecase.database.trip

import com.zensatec.domain.model.database.Trip
import com.zensatec.domain.repository.localDb.TripRepository
import javax.inject.Inject

class GetAllTripsUseCase @Inject constructor(private val tripRepository: TripRepository) {
    suspend operator fun invoke(): List<Trip> = tripRepository.getAllTrips()
}
