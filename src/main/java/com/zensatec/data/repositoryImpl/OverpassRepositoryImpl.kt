/*
 * Fetches Overpass data for a coordinate and turns each distinct list from the remote data source
 * into one domain OverpassData. callbackFlow bridges the upstream flow. Each list is mapped by
 * OverpassMapper and only its first item is sent, with a fixed record of "0" and "Unknown" fields
 * sent when the mapped list is empty.
 */
package com.zensatec.data.repositoryImpl

import com.zensatec.data.remote.dataSource.OverpassRemoteDataSource
import com.zensatec.data.remote.mappers.OverpassMapper
import com.zensatec.domain.model.OverpassData
import com.zensatec.domain.repository.OverpassRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class OverpassRepositoryImpl @Inject constructor(
    private val overpassDataSource: OverpassRemoteDataSource,

    ) : OverpassRepository {
    override suspend fun getOverpassData(latitude: Double, longitude: Double): Flow<OverpassData> {
        return callbackFlow {
            // distinctUntilChanged skips a list equal to the previous one, so repeated identical
            // responses cause no extra send.
            overpassDataSource.fetchOverpassData(latitude, longitude)
                .distinctUntilChanged()
                .collect { list ->
                    trySend(
                        OverpassMapper.fromDto(list).firstOrNull()
                            ?: OverpassData("0", "Unknown", "Unknown", "0")
                    )
                }
            // Keeps the callbackFlow open until the collector cancels; callbackFlow throws
            // IllegalStateException if its block returns without awaitClose.
            awaitClose()
        }
    }
}
