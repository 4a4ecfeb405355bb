package com.zensatec.data.remote.mappers

import com.zensatec.data.remote.dto.FineDto
import com.zensatec.domain.model.userRegistration.Fine

object FineMapper {

    /**
     * Copies fields with renames: ticketNumber becomes fineId, isSeen becomes isFineTapped, and
     * fineAmountNumber becomes fineCode.
     */
    fun FineDto.toFine(): Fine {
        return Fine(
            licenseRegistrationNumber = this.licenseRegistrationNumber,
            location = this.address,
            licensePlateNumber = this.carNumber,
            finePrice = this.fineAmount,
            fineCode = this.fineAmountNumber,
            finedOnDate = this.fineDate.toDate(),
            isFineTapped = this.isSeen,
            fineId = this.ticketNumber,
            fineType = this.type,
            fineUserId = this.userId,
            fineUserToken = this.userToken
        )
    }
}
