/*
 * Passes rId and uId, in that order, to ReportsRepository.getReportInfo and returns its result
 * unchanged.
 */
package com.zensatec.domain.usecase.remote

import com.zensatec.domain.repository.ReportsRepository
import javax.inject.Inject

class GetReportInfoUseCase @Inject constructor(
    private val repo: ReportsRepository
) {
    suspend operator fun invoke(rId: String, uId: String) = repo.getReportInfo(rId, uId)
}
