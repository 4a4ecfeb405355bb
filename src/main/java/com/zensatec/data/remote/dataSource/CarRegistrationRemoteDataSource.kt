/*
 * Contract for the cars a user has registered and the fines linked to a licence registration
 * number; reads are Flows and writes suspend.
 */
package com.zensatec.data.remote.dataSource

import com.zensatec.data.remote.dto.CarRegistrationDto
import com.zensatec.data.remote.dto.FineDto
import kotlinx.coroutines.flow.Flow

interface CarRegistrationRemoteDataSource {
    fun getFinesByLicenseRegistrationNumber(licenseRegistrationNumber: String): Flow<List<FineDto>>

    fun getCarRegistrationsByUserId(userId: String): Flow<List<CarRegistrationDto>>

    suspend fun addCarRegistration(carRegistrationDto: CarRegistrationDto)

    /**
     * Deletion is keyed by licence registration number, not by user id.
     */
    suspend fun deleteCarRegistration(licenseRegistrationNumber: String)
}
