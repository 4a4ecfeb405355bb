/*
 * Looks up one billboard reward by its string id through the injected repository and passes back
 * its nullable result unchanged.
 */
package com.zensatec.domain.usecase.database.billboardReward

import com.zensatec.domain.model.database.BillboardReward
import com.zensatec.domain.repository.localDb.BillboardRewardRepository
import javax.inject.Inject

class GetBillboardRewardByIdUseCase @Inject constructor(
    private val repository: BillboardRewardRepository
) {
    suspend operator fun invoke(id: String): BillboardReward? {
        return repository.getBillboardRewardById(id)
    }
}
