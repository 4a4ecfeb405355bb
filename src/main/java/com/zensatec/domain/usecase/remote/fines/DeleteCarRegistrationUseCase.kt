/*
 * Deletes a car registration identified by its license registration number; any repository return
 * value is discarded and invoke returns Unit.
 */
package com.zensatec.domain.usecase.remote.fines

import com.zensatec.domain.repository.CarRegistrationRepository
import javax.inject.Inject

class DeleteCarRegistrationUseCase @Inject constructor(
    private val carRegistrationRepository: CarRegistrationRepository
) {
    suspend operator fun invoke(licenseRegistrationNumber: String) {
        carRegistrationRepository.deleteCarRegistration(licenseRegistrationNumber)
    }
}
