/*
 * Records a billboard view by passing the billboard id straight to
 * BillboardRepository.setBillboardView and returning its result.
 */
package com.zensatec.domain.usecase.billboards

import com.zensatec.domain.repository.BillboardRepository
import javax.inject.Inject

class SetBillboardViewUseCase @Inject constructor(
    private val repo: BillboardRepository
) {
    suspend operator fun invoke(billboardId: String) = repo.setBillboardView(billboardId)
}
