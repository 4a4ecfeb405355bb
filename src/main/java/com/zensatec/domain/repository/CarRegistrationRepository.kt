/*
 * Declares adding, listing and deleting a user's car registrations, and streaming the fines
 * recorded against one licence registration number.
 */
package com.zensatec.domain.repository

import com.zensatec.domain.model.userRegistration.CarRegistration
import com.zensatec.domain.model.userRegistration.Fine
import kotlinx.coroutines.flow.Flow

interface CarRegistrationRepository {
  /**
   * Returns a Result, so callers must check it for failure; the other members return nothing or a
   * Flow.
   */
  suspend fun addCarRegistration(carRegistration: CarRegistration): Result<Unit>

  fun getCarRegistrationsByUserId(userId: String): Flow<List<CarRegistration>>

  /**
   * Deletes by licence registration number, not by user id.
   */
  suspend fun deleteCarRegistration(licenseRegistrationNumber: String)

  fun getFinesByLicenseRegistrationNumber(licenseRegistrationNumber: String):  Flow<List<Fine>>
}
