/*
 * Fetches one report settings record for an Int id by forwarding it to the repository's
 * getReportSettingsByName and passing through its nullable result.
 */
package com.zensatec.domain.usecase.database.reportSettings

import com.zensatec.domain.model.database.ReportSettings
import com.zensatec.domain.repository.localDb.ReportSettingsRepository
import javax.inject.Inject

class GetReportSettingsByIdUseCase @Inject constructor(private val repo: ReportSettingsRepository) {
    suspend operator fun invoke(reportSettingsId: Int): ReportSettings? {
        return repo.getReportSettingsByName(reportSettingsId)
    }
}
