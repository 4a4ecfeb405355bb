/*
 * Streams the fines recorded against one license registration number from
 * CarRegistrationRepository.
 */
package com.zensatec.domain.usecase.remote.fines

import com.zensatec.domain.model.userRegistration.Fine
import com.zensatec.domain.repository.CarRegistrationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFinesUseCase @Inject constructor(
    private val carRegistrationRepository: CarRegistrationRepository
) {
    /**
     * Not suspend; callers collect the returned Flow inside a coroutine to receive each list of
     * fines.
     */
    operator fun invoke(licenseRegistrationNumber: String): Flow<List<Fine>> {
        return carRegistrationRepository.getFinesByLicenseRegistrationNumber(licenseRegistrationNumber)
    }
}
