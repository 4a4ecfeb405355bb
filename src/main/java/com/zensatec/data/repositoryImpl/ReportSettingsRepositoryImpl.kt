/*
 * Maps between the domain ReportSettings model and ReportSettingsDao. Inserts convert the model
 * with toEntity, and reads convert DAO results back with the toEntity overloads. The two update
 * methods change a single field of the row with the given id without loading it first.
 */
package com.zensatec.data.repositoryImpl

import com.zensatec.data.database.dao.ReportSettingsDao
import com.zensatec.data.database.mapper.toEntity
import com.zensatec.domain.model.database.ReportSettings
import com.zensatec.domain.repository.localDb.ReportSettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

internal class ReportSettingsRepositoryImpl(
    private val reportSettingsDao: ReportSettingsDao
) : ReportSettingsRepository {
    override suspend fun insertReportSettings(reportSettings: ReportSettings) {
        reportSettingsDao.insertReportSettings(reportSettings.toEntity())
    }

    /**
     * mapNotNull skips emissions where the DAO yields null, so collectors get no value for them
     * rather than an empty list.
     */
    override suspend fun getAllReportSettings(): Flow<List<ReportSettings>> {
        return reportSettingsDao.getAllReportSettings()
            .mapNotNull { it?.toEntity() }
    }

    /**
     * Despite the name, this looks up by id and returns null when the DAO finds no row.
     */
    override suspend fun getReportSettingsByName(reportSettingsId: Int): ReportSettings? =
        reportSettingsDao.getReportSettingsById(reportSettingsId)?.toEntity()


    override suspend fun updateShowOnMap(reportSettingsId: Int, showOnMap: Boolean) {
        reportSettingsDao.updateShowOnMap(reportSettingsId, showOnMap)
    }

    override suspend fun updateSoundSettings(reportSettingsId: Int, soundSettings: Int) {
        reportSettingsDao.updateSoundSettings(reportSettingsId, soundSettings)
    }
}
