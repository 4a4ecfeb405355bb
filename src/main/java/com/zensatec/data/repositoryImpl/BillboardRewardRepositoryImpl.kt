/*
 * Implements BillboardRewardRepository on top of BillboardRewardDao, converting rewards with
 * toEntity on the way in and on the way out.
 */
package com.zensatec.data.repositoryImpl

import com.zensatec.data.database.dao.BillboardRewardDao
import com.zensatec.data.database.mapper.toEntity
import com.zensatec.domain.model.database.BillboardReward
import com.zensatec.domain.repository.localDb.BillboardRewardRepository

class BillboardRewardRepositoryImpl(
    private val billboardRewardDao: BillboardRewardDao
): BillboardRewardRepository {
    override suspend fun insertBillboardReward(reward: BillboardReward) {
        billboardRewardDao.insertBillboardReward(reward.toEntity())
    }

    override suspend fun getBillboardRewardById(id: String): BillboardReward? {
        // When the DAO finds no row, the safe call yields null and no conversion is attempted.
        return billboardRewardDao.getBillboardRewardById(id)?.toEntity()
    }

    override suspend fun updateBillboardRewardDate(id: String, date: Long) {
        return billboardRewardDao.updateBillboardRewardDate(id, date)
    }

}
