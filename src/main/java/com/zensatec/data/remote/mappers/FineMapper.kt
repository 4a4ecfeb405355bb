/*
 * Maps a remote fine record to the domain Fine through a member extension of FineMapper, with no
 * defaults or checks applied.
 */
package com.zensatec.data.remote.mappers

import com.zensatec.data.remote.dto.FineDto
import com.zensatec.domain.model.userRegistration.Fine

object FineMapper {

    /**
     * Copies each field to the field of the same name.
     */
    fun FineDto.toFine(): Fine {
        // fineDate is the one field that is changed, stored as its toDate() result. Both
        // fineAmount and fineAmountNumber are kept side by side.
        return Fine(
            licenseRegistrationNumber = this.licenseRegistrationNumber,
            address = this.address,
            carNumber = this.carNumber,
            fineAmount = this.fineAmount,
            fineAmountNumber = this.fineAmountNumber,
            fineDate = this.fineDate.toDate(),
            isSeen = this.isSeen,
            ticketNumber = this.ticketNumber,
            type = this.type,
            userId = this.userId,
            userToken = this.userToken
        )
    }
}
