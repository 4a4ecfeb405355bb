/*
 * Forwards a report ID and a Boolean feedback flag to ReportsRepository.addReportFeedback,
 * returning whatever that call returns.
 */
package com.zensatec.domain.usecase.remote

import com.zensatec.domain.repository.ReportsRepository
import javax.inject.Inject

class AddReportFeedbackUseCase @Inject constructor(
    private val repo: ReportsRepository
) {
    suspend operator fun invoke(reportId: String, feedbackType: Boolean) = repo.addReportFeedback(reportId, feedbackType)
}
