package com.zensatec.data.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Local model for alert report settings.
 *
 * Stored in Room and used to persist per-report alert configuration,
 * including map visibility and sound behavior.
 */
@Entity(tableName = "report_settings")
data class ReportSettingsDbDto(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "showOnMap") val showOnMap: Boolean?,
    @ColumnInfo(name = "soundSettings") val soundSettings: Int?,
)
