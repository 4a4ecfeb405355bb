/*
 * Writes a new Int sound setting for the report settings with the given id by delegating to the
 * repository.
 */
package com.zensatec.domain.usecase.database.reportSettings

import com.zensatec.domain.repository.localDb.ReportSettingsRepository
import javax.inject.Inject

class UpdateSoundSettingsUseCase @Inject constructor(private val repo: ReportSettingsRepository) {
    suspend operator fun invoke(reportSettingsId: Int, soundSettings: Int) {
        repo.updateSoundSettings(reportSettingsId, soundSettings)
    }
}
