/*
 * Streams the car registrations belonging to one user ID from CarRegistrationRepository.
 */
package com.zensatec.domain.usecase.remote.fines

import com.zensatec.domain.model.userRegistration.CarRegistration
import com.zensatec.domain.repository.CarRegistrationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCarRegistrationsUseCase @Inject constructor(
    private val carRegistrationRepository: CarRegistrationRepository
) {
    /**
     * Not suspend, so it can be called outside a coroutine; only collecting the returned Flow
     * needs one.
     */
    operator fun invoke(userId: String): Flow<List<CarRegistration>> {
        return carRegistrationRepository.getCarRegistrationsByUserId(userId)
    }
}
