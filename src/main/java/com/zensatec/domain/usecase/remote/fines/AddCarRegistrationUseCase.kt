/*
 * Adds a car registration through CarRegistrationRepository and returns its Result<Unit>, so
 * callers check success or failure on that Result; nothing here wraps or unwraps it.
 */
package com.zensatec.domain.usecase.remote.fines

import com.zensatec.domain.model.userRegistration.CarRegistration
import com.zensatec.domain.repository.CarRegistrationRepository
import javax.inject.Inject

class AddCarRegistrationUseCase @Inject constructor(
    private val repository: CarRegistrationRepository
) {
    suspend operator fun invoke(carRegistration: CarRegistration): Result<Unit> {
        return repository.addCarRegistration(carRegistration)
    }
}
