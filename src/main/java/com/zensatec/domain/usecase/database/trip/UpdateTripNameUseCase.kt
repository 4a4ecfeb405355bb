/*
 * Renames the trip with the given id, passing the new name to the repository without any
 * validation here.
 */
package com.zensatec.domain.usecase.database.trip

import com.zensatec.domain.repository.localDb.TripRepository
import javax.inject.Inject

class UpdateTripNameUseCase @Inject constructor(private val tripRepository: TripRepository) {
    suspend operator fun invoke(tripId: String, newName: String) {
        tripRepository.updateTripName(tripId, newName)
    }
}
