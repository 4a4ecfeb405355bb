/*
 * Hands out the repository's Flow of report settings lists, so each list the repository emits
 * reaches whoever collects the returned Flow.
 */
package com.zensatec.domain.usecase.database.reportSettings

import com.zensatec.domain.model.database.ReportSettings
import com.zensatec.domain.repository.localDb.ReportSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAllReportSettingsUseCase @Inject constructor(private val repo: ReportSettingsRepository) {
    suspend operator fun invoke(): Flow<List<ReportSettings>> {
        return repo.getAllReportSettings()
    }
}
