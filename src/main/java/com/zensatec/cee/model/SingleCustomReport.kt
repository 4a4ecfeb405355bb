package com.zensatec.cee.model

import android.location.Location

/**
 * One report as loaded for its detail sheet, with the user's own feedback on it; isSuccess is false
 * until the load succeeds.
 */
data class SingleCustomReport(
    val isSuccess: Boolean = false,
    val isLiked: Boolean = false,
    val feedbackLikeCount: Int = 0,
    val feedbackDisLikeCount: Int = 0,
    val reportByUID: String = "",
    val reportLocation: Location? = null,
    val reportType: Int = 0
)
