/*
 * Implements BillboardRepository over BillboardRemoteDataSource. Billboard lookups are streamed
 * and mapped to domain models, while the six set methods pass a billboard id through unchanged.
 */
package com.zensatec.data.repositoryImpl

import com.zensatec.data.remote.dataSource.BillboardRemoteDataSource
import com.zensatec.data.remote.mappers.toDomain
import com.zensatec.domain.model.Billboard
import com.zensatec.domain.repository.BillboardRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BillboardRepositoryImpl @Inject constructor(private val dataSource: BillboardRemoteDataSource): BillboardRepository{
    override fun getBillboards(latitude: Double, longitude: Double): Flow<List<Billboard>> {
        // Flow.map reshapes each emission: every list the source emits becomes a domain list of
        // the same size and order. For example, three remote items yield three Billboard objects,
        // and an empty emission stays empty.
        return dataSource.getBillboards(latitude, longitude).map{remoteBillboards ->
            remoteBillboards.map{
                it.toDomain()
            }
        }
    }

    /**
     * None of these forwarders checks its argument, so an empty or unknown billboardId reaches the
     * data source as is.
     */
    override suspend fun setCallClick(billboardId: String) {
        dataSource.setCallClick(billboardId)
    }

    override suspend fun setInfoClick(billboardId: String) {
        dataSource.setInfoClick(billboardId)
    }

    override suspend fun setVideoView(billboardId: String) {
        dataSource.setVideoView(billboardId)
    }

    override suspend fun setBillboardView(billboardId: String) {
        dataSource.setBillboardView(billboardId)
    }

    override suspend fun setOpenedViews(billboardId: String) {
        dataSource.setOpenedViews(billboardId)
    }

    override suspend fun setUniqueViews(billboardId: String) {
        dataSource.setUniqueViews(billboardId)
    }
}
