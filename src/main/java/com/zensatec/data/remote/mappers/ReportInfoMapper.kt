package com.zensatec.data.remote.mappers

import com.zensatec.data.remote.dto.ReportInfoRemoteDto
import com.zensatec.domain.model.ReportInfo

/**
 * Renames the counts: alertedCount becomes notifyCount, likeCount becomes thumbsUpCount, and
 * dislikeCount becomes thumbsDownCount.
 */
fun ReportInfoRemoteDto.toEntity(): ReportInfo {
    return ReportInfo(
        username = username,
        notifyCount = alertedCount,
        thumbsUpCount = likeCount,
        thumbsDownCount = dislikeCount
    )
}
