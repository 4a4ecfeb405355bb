/*
 * Converts reports between the Firebase-backed DTO and the domain Report in both directions, plus
 * a list form of the read path. Reading keeps the stored timestamp when present, while writing
 * stamps the current time. A round trip therefore does not preserve reportTimeStamp.
 */
package com.zensatec.data.remote.mappers

import com.google.firebase.Timestamp
import com.zensatec.data.local.util.toKotlinxInstant
import com.zensatec.data.remote.dto.ReportRemoteDto
import com.zensatec.domain.model.Report
import kotlinx.datetime.Clock

/**
 * The Firebase Timestamp is turned into a kotlinx Instant by toKotlinxInstant. Every other field
 * copies by name.
 */
fun ReportRemoteDto.toEntity() =
    Report(
        g = g,
        geoLocation = geoLocation,
        reportByUID = reportByUID,
        reportId = reportId,
        // Falls back to the current time when the timestamp is missing
        reportTimeStamp = reportTimeStamp?.toKotlinxInstant() ?: Clock.System.now(),
        reportType = reportType,
        reportAddress = reportAddress,
        reportSpeedLimit = reportSpeedLimit,
        reportDirection = reportDirection
    )

/**
 * The domain reportTimeStamp is discarded, so saving an existing report through this mapper
 * replaces its original time with the time of conversion.
 */
fun Report.toRemoteDto(): ReportRemoteDto {
    return ReportRemoteDto(
        g = g,
        geoLocation = geoLocation,
        reportByUID = reportByUID,
        reportId = reportId,
        // Always stamped with the current time
        reportTimeStamp = Timestamp.now(),
        reportType = reportType,
        reportAddress = reportAddress,
        reportSpeedLimit = reportSpeedLimit,
        reportDirection = reportDirection
    )
}

/**
 * Maps each element with the single-item toEntity and keeps the order. Each missing timestamp gets
 * the time of its own conversion.
 */
fun List<ReportRemoteDto>.toEntity(): List<Report> {
    return map { it.toEntity() }
}
