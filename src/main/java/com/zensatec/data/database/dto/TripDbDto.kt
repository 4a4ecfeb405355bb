package com.zensatec.data.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * `from` and `to` are SQL keywords; Room quotes every column name itself, so they need no quotes
 * here (Room refuses ` and " in a name). Distance, date and coordinates are text, so SQL sorting on them compares characters.
 */
@Entity(tableName = "trips")
data class TripDbDto(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "maxSpeed") val maxSpeed: Int,
    @ColumnInfo(name = "avgSpeed") val avgSpeed: Double,
    @ColumnInfo(name = "distance") val distance: String,
    @ColumnInfo(name = "duration") val duration: Long,
    @ColumnInfo(name = "date") val date: String,
    @ColumnInfo(name = "from") val from: String,
    @ColumnInfo(name = "to") val to: String,
    @ColumnInfo(name = "fromTime") val fromTime: String,
    @ColumnInfo(name = "toTime") val toTime: String,
    @ColumnInfo(name = "alertCount") val alertCount: Int,
    @ColumnInfo(name = "isFavorite") val isFavorite: Boolean,
    @ColumnInfo(name = "coordinates") val coordinates: String,
)
