/*
 * Changes the show-on-map flag of the report settings with the given id, delegating the write to
 * the repository.
 */
package com.zensatec.domain.usecase.database.reportSettings

import com.zensatec.domain.repository.localDb.ReportSettingsRepository
import javax.inject.Inject

class UpdateShowOnMapUseCase @Inject constructor(private val repo: ReportSettingsRepository) {
    suspend operator fun invoke(reportSettingsId: Int, showOnMap: Boolean) {
        repo.updateShowOnMap(reportSettingsId, showOnMap)
    }
}
