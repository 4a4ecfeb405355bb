/*
 * Contract for fetching Overpass tag data around a coordinate as a Flow.
 */
package com.zensatec.data.remote.dataSource

import com.zensatec.data.remote.dto.Tags
import kotlinx.coroutines.flow.Flow

interface OverpassRemoteDataSource {
    suspend fun fetchOverpassData(latitude: Double, longitude: Double): Flow<List<Tags>>
}
