/*
 * Gets billboards for a coordinate as a Flow of lists from BillboardRepository; latitude and
 * longitude pass through in that order, unvalidated.
 */
package com.zensatec.domain.usecase.billboards

import com.zensatec.domain.model.Billboard
import com.zensatec.domain.repository.BillboardRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBillboardsUseCase @Inject constructor(
    private val repository: BillboardRepository
) {
    operator fun invoke(latitude: Double, longitude: Double): Flow<List<Billboard>> {
        return repository.getBillboards(latitude,longitude)
    }
}
