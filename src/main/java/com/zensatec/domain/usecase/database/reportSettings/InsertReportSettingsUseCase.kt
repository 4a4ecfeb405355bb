/*
 * Saves a report settings record by passing it unchanged to the repository's insert call and
 * suspending until that call completes.
 */
package com.zensatec.domain.usecase.database.reportSettings

import com.zensatec.domain.model.database.ReportSettings
import com.zensatec.domain.repository.localDb.ReportSettingsRepository
import javax.inject.Inject

class InsertReportSettingsUseCase @Inject constructor(private val repo: ReportSettingsRepository) {
    suspend operator fun invoke(reportSettings: ReportSettings) {
        repo.insertReportSettings(reportSettings)
    }
}
