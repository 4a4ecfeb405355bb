/*
 * Reads and writes billboard reward rows in Room by string id. The only shown change to a stored
 * row is updating its date.
 */
package com.zensatec.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zensatec.data.database.dto.BillboardRewardDbDto

@Dao
interface BillboardRewardDao {

    /**
     * IGNORE skips any row whose id already exists, so inserting it again keeps the stored date.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertBillboardReward(vararg billboardReward: BillboardRewardDbDto)

    @Query("SELECT * FROM billboard_reward WHERE id = :billboardRewardId")
    suspend fun getBillboardRewardById(billboardRewardId: String): BillboardRewardDbDto?

    @Query("UPDATE billboard_reward SET date = :date WHERE id = :billboardRewardId")
    suspend fun updateBillboardRewardDate(billboardRewardId: String, date: Long)
}
