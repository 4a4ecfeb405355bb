/*
 * Maps one report to JSON through Moshi, with each @Json key equal to its property name.
 */
package com.zensatec.data.remote.dto

import com.google.firebase.Timestamp
import com.squareup.moshi.Json

/**
 * All fields are nullable; a no-argument build gives the current reportTimeStamp, an empty
 * geoLocation, zero reportType and reportSpeedLimit, and null elsewhere.
 */
data class ReportRemoteDto(
    @Json(name = "g") val g: String? = null,
    @Json(name = "geoLocation") val geoLocation: List<Double>? = listOf(),
    @Json(name = "reportByUID") val reportByUID: String? = null,
    @Json(name = "reportId") val reportId: String? = null,
    @Json(name = "reportTimeStamp") val reportTimeStamp: Timestamp? = Timestamp.now(),
    @Json(name = "reportType") val reportType: Int? = 0,
    @Json(name = "reportAddress") val reportAddress: String? = null,
    @Json(name = "reportSpeedLimit") val reportSpeedLimit: Int? = 0,
    @Json(name = "reportDirection") val reportDirection: Float? = null
)
