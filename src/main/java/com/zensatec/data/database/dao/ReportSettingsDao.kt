/*
 * Stores per-report alert settings in Room. A Flow streams the whole table, a lookup fetches one
 * row by id, inserts replace whole rows, and two updates each change one column.
 */
package com.zensatec.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zensatec.data.database.dto.ReportSettingsDbDto

import kotlinx.coroutines.flow.Flow

@Dao
interface ReportSettingsDao {

    /**
     * Room emits the list again whenever report_settings changes, so collectors see writes made
     * through the other methods.
     */
    @Query("SELECT * FROM report_settings")
    fun getAllReportSettings(): Flow<List<ReportSettingsDbDto>>

    @Query("SELECT * FROM report_settings WHERE id = :reportSettingsId")
    suspend fun getReportSettingsById(reportSettingsId: Int): ReportSettingsDbDto?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReportSettings(vararg reportSettings: ReportSettingsDbDto)

    /**
     * If no row has this id, zero rows change, so insert the row first.
     */
    @Query("UPDATE report_settings SET showOnMap = :showOnMap WHERE id = :reportSettingsId")
    suspend fun updateShowOnMap(reportSettingsId: Int, showOnMap: Boolean)

    /**
     * Returns nothing either way, so callers cannot tell whether a row matched.
     */
    @Query("UPDATE report_settings SET soundSettings = :soundSettings WHERE id = :reportSettingsId")
    suspend fun updateSoundSettings(reportSettingsId: Int, soundSettings: Int)
}
