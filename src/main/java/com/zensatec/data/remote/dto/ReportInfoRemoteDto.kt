/*
 * Holds a username with alert, like and dislike counts, each defaulting to zero.
 */
package com.zensatec.data.remote.dto

data class ReportInfoRemoteDto(
    val username: String = "",
    val alertedCount: Int = 0,
    val likeCount: Int = 0,
    val dislikeCount: Int = 0
)
