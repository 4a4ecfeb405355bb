package com.zensatec.data.remote.mappers

import com.zensatec.data.remote.dto.ReportInfoRemoteDto
import com.zensatec.domain.model.ReportInfo

/**
 * Copies the username and the three counts under the same names.
 */
fun ReportInfoRemoteDto.toEntity(): ReportInfo {
    return ReportInfo(
        username = username,
        alertedCount = alertedCount,
        likeCount = likeCount,
        dislikeCount = dislikeCount
    )
}
