/*
 * Room entity for the actions table. A null id lets SQLite assign the next row id on insert.
 */
package com.zensatec.data.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "actions")
data class ActionDbDto(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    @ColumnInfo(name = "action") val action: String,
)
