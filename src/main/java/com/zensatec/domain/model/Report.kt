/*
 * Holds one report as a mutable record; every field is nullable, so an instance can start empty
 * and be filled in property by property.
 */
package com.zensatec.domain.model

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * A construction that omits the timestamp takes the current system clock time at that moment.
 */
data class Report(
    var g: String? = null,
    var geoLocation: List<Double>? = null,
    var reportByUID: String? = null,
    var reportId: String? = null,
    var reportTimeStamp: Instant? = Clock.System.now(),
    var reportType: Int? = 0,
    var reportAddress: String? = null,
    var reportSpeedLimit: Int? = 0,
    var reportDirection: Float? = null
)
