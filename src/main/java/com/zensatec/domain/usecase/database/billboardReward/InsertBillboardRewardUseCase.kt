/*
 * Stores a billboard reward by handing it straight to the injected repository's insert call,
 * suspending until that call returns.
 */
package com.zensatec.domain.usecase.database.billboardReward

import com.zensatec.domain.model.database.BillboardReward
import com.zensatec.domain.repository.localDb.BillboardRewardRepository
import javax.inject.Inject

class InsertBillboardRewardUseCase @Inject constructor(
    private val repository: BillboardRewardRepository
) {
    suspend operator fun invoke(billboardReward: BillboardReward) {
        repository.insertBillboardReward(billboardReward)
    }
}
