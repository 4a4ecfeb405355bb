/*
 * Sets or clears the favourite flag of the trip with the given id by forwarding both values to the
 * repository.
 */
package com.zensatec.domain.usecase.database.trip

import com.zensatec.domain.repository.localDb.TripRepository
import javax.inject.Inject

class UpdateTripFavoriteUseCase @Inject constructor(private val tripRepository: TripRepository) {
    suspend operator fun invoke(tripId: String, isFavorite: Boolean) {
        tripRepository.updateTripFavorite(tripId, isFavorite)
    }
}
