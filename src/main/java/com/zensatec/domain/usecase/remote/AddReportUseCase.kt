/*
 * Submits one Report through ReportsRepository.addReport; the return type is inferred from that
 * repository call.
 */
package com.zensatec.domain.usecase.remote

import com.zensatec.domain.model.Report
import com.zensatec.domain.repository.ReportsRepository
import javax.inject.Inject

class AddReportUseCase @Inject constructor(
    private val repo: ReportsRepository
) {
    suspend operator fun invoke(report: Report) = repo.addReport(report)
}
