/*
 * Serializable list of muted report strings; it defaults to empty when the field is absent.
 */
package com.zensatec.cee.model

import kotlinx.serialization.Serializable

@Serializable
data class AlarmLessReports(
    val mutedReports: List<String> = emptyList()
)
