/*
 * Deletes a report by its ID through ReportsRepository.deleteReport, returning that call's result
 * unchanged.
 */
package com.zensatec.domain.usecase.remote

import com.zensatec.domain.repository.ReportsRepository
import javax.inject.Inject

class DeleteReportUseCase @Inject constructor(private val repo: ReportsRepository) {
    suspend operator fun invoke(id: String) = repo.deleteReport(id)
}
