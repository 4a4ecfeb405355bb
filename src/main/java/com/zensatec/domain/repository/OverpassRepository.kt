/*
 * Declares a suspend call returning a Flow of OverpassData for one latitude and longitude pair.
 */
package com.zensatec.domain.repository

import com.zensatec.domain.model.OverpassData
import kotlinx.coroutines.flow.Flow

interface OverpassRepository: Repository {
    suspend fun getOverpassData(latitude: Double, longitude: Double): Flow<OverpassData>
}
