/*
 * Forwards a billboard id, unchecked, to BillboardRepository.setInfoClick and returns that call's
 * result.
 */
package com.zensatec.domain.usecase.billboards

import com.zensatec.domain.repository.BillboardRepository
import javax.inject.Inject

class SetInfoClickUseCase @Inject constructor(
    private val repo: BillboardRepository
) {
    suspend operator fun invoke(billboardId: String) = repo.setInfoClick(billboardId)
}
