/*
 * Declares how billboards near a coordinate are streamed, and how per-billboard events such as
 * views and clicks are recorded, each keyed by a billboard id.
 */
package com.zensatec.domain.repository

import com.zensatec.domain.model.Billboard
import kotlinx.coroutines.flow.Flow

interface BillboardRepository {
  /**
   * Not suspend, because it returns a Flow; callers collect it and may get several lists over
   * time.
   */
  fun getBillboards(latitude: Double, longitude: Double): Flow<List<Billboard>>

  suspend fun setBillboardView(billboardId: String)
  suspend fun setOpenedViews(billboardId: String)
  suspend fun setUniqueViews(billboardId: String)
  suspend fun setInfoClick(billboardId: String)
  suspend fun setCallClick(billboardId: String)
  suspend fun setVideoView(billboardId: String)
}
