package com.zensatec.data.remote.mappers

import com.zensatec.data.remote.dto.CarRegistrationDto
import com.zensatec.domain.model.userRegistration.CarRegistration
import com.zensatec.ui.utils.DateTimeFormatter

object CarRegistrationMapper {
    /**
     * Each nullable text field falls back to an empty string. Note the crossed names: carName maps
     * to carType, while carType maps to registrationType.
     */
    fun CarRegistrationDto.toCarRegistration(): CarRegistration {
        return CarRegistration(
            licensePlateNumber = licenseRegistrationNumber ?: "",
            city = carCity ?: "",
            id = carId ?: "",
            imageUrl = carImageURL ?: "",
            letterCode = carLetterCode ?: "",
            carType = carName ?: "",
            plateNumber = carNumber ?: "",
            registrationType = this.carType,
            registrationDate = DateTimeFormatter.formatDate(createdDate.toDate()),
            totalFines = this.totalFine,
            userId = this.userId ?: "",
            token = this.userToken?:"",
            violationsCount = violationsCount
        )
    }
}
