/*
 * Requests a Flow of OverpassData for a coordinate pair, passing latitude then longitude to
 * OverpassRepository.getOverpassData without validation or rounding.
 */
package com.zensatec.domain.usecase.remote

import com.zensatec.domain.model.OverpassData
import com.zensatec.domain.repository.OverpassRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetOverpassDataUseCase @Inject constructor(
    private val overpassRepository: OverpassRepository
) {
    suspend operator fun invoke(
        latitude: Double,
        longitude: Double
    ): Flow<OverpassData> = overpassRepository.getOverpassData(latitude, longitude)
}
