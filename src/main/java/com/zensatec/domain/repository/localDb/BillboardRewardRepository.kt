/*
 * Declares looking up, inserting and updating the date of a BillboardReward stored by id.
 */
package com.zensatec.domain.repository.localDb

import com.zensatec.domain.model.database.BillboardReward

interface BillboardRewardRepository {
    /**
     * The default body returns null, so an implementation that doesn't override this never finds a
     * reward.
     */
    suspend fun getBillboardRewardById(id: String): BillboardReward? {
        return null
    }
    suspend fun insertBillboardReward(reward: BillboardReward)
    /**
     * The date is a Long.
     */
    suspend fun updateBillboardRewardDate(id: String, date: Long)
}
