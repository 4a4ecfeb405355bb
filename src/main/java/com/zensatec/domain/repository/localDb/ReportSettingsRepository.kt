/*
 * Declares reading, inserting and updating per-report-type settings such as map visibility and
 * sound, and streaming them all.
 */
package com.zensatec.domain.repository.localDb

import com.zensatec.domain.model.database.ReportSettings
import kotlinx.coroutines.flow.Flow

interface ReportSettingsRepository {
    /**
     * Looks up by the Int reportSettingsId, not a name, and returns null when nothing comes back.
     */
    suspend fun getReportSettingsByName(reportSettingsId: Int): ReportSettings?
    suspend fun insertReportSettings(reportSettings: ReportSettings)
    /**
     * Both updates take the same Int id used for lookup.
     */
    suspend fun updateShowOnMap(reportSettingsId: Int, showOnMap: Boolean)
    suspend fun updateSoundSettings(reportSettingsId: Int, soundSettings: Int)
    /**
     * Returns a Flow, so callers can keep observing the full settings list.
     */
    suspend fun getAllReportSettings(): Flow<List<ReportSettings>>
}
