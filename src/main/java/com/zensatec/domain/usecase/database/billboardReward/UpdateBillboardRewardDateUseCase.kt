/*
 * Sets the stored date of the billboard reward with the given id, passing the Long value through
 * to the repository as is.
 */
package com.zensatec.domain.usecase.database.billboardReward

import com.zensatec.domain.repository.localDb.BillboardRewardRepository
import javax.inject.Inject

class UpdateBillboardRewardDateUseCase @Inject constructor(
    private val billboardRepository: BillboardRewardRepository
) {
    suspend operator fun invoke(id: String, date: Long) {
        billboardRepository.updateBillboardRewardDate(id, date)
    }
}
