/*
 * Room entity for billboard_reward with one row per string id; date is nullable.
 */
package com.zensatec.data.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "billboard_reward")
data class BillboardRewardDbDto(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "date") val date: Long?,
)
