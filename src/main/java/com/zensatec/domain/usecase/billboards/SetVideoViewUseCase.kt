/*
 * Forwards a billboard id, unchecked, to BillboardRepository.setVideoView and returns that call's
 * result.
 */
package com.zensatec.domain.usecase.billboards

import com.zensatec.domain.repository.BillboardRepository
import javax.inject.Inject

class SetVideoViewUseCase @Inject constructor(
    private val repo: BillboardRepository
) {
    suspend operator fun invoke(billboardId: String) = repo.setVideoView(billboardId)
}
