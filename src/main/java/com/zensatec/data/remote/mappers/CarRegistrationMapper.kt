/*
 * Maps a remote car registration record to the domain CarRegistration. The conversion is a member
 * extension of CarRegistrationMapper, so callers need the object in scope, for example through
 * with(CarRegistrationMapper) or by importing the function.
 */
package com.zensatec.data.remote.mappers

import com.zensatec.data.remote.dto.CarRegistrationDto
import com.zensatec.domain.model.userRegistration.CarRegistration
import com.zensatec.ui.utils.DateTimeFormatter

object CarRegistrationMapper {
    /**
     * Each nullable text field falls back to an empty string.
     */
    fun CarRegistrationDto.toCarRegistration(): CarRegistration {
        // carType, totalFine and violationsCount pass through as they are. createdDate has no null
        // fallback: it goes through toDate() and then DateTimeFormatter.formatDate.
        return CarRegistration(
            licenseRegistrationNumber = licenseRegistrationNumber ?: "",
            carCity = carCity ?: "",
            carId = carId ?: "",
            carImageURL = carImageURL ?: "",
            carLetterCode = carLetterCode ?: "",
            carName = carName ?: "",
            carNumber = carNumber ?: "",
            carType = this.carType,
            createdDate = DateTimeFormatter.formatDate(createdDate.toDate()),
            totalFine = this.totalFine,
            userId = this.userId ?: "",
            userToken = this.userToken?:"",
            violationsCount = violationsCount
        )
    }
}
