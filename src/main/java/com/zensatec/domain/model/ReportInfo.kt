/*
 * Holds a username and three counters as an immutable record, all defaulting to empty or zero.
 */
package com.zensatec.domain.model

data class ReportInfo(
    val username: String = "",
    val alertedCount: Int = 0,
    val likeCount: Int = 0,
    val dislikeCount: Int = 0
)
