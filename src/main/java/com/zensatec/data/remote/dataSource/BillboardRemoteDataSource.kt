/*
 * Contract for fetching billboards near a coordinate as a Flow, and for recording engagement
 * events on one billboard.
 */
package com.zensatec.data.remote.dataSource

import com.zensatec.data.remote.dto.BillboardsRemoteDto
import kotlinx.coroutines.flow.Flow

interface BillboardRemoteDataSource {
    fun getBillboards(latitude: Double, longitude: Double) : Flow<List<BillboardsRemoteDto>>
    /**
     * Each event setter takes only the billboard id; callers pass no counts, timestamps or user
     * data.
     */
    suspend fun setBillboardView(billboardId: String)
    suspend fun setUniqueViews(billboardId: String)
    suspend fun setOpenedViews(billboardId: String)
    suspend fun setCallClick(billboardId: String)
    suspend fun setInfoClick(billboardId: String)
    suspend fun setVideoView(billboardId: String)
}
