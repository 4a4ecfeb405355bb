/*
 * Records one feedback on a report: author UID, time, and a boolean type flag.
 */
package com.zensatec.data.remote.dto

import com.google.firebase.Timestamp

data class ReportFeedbackRemoteDto(
    val feedbackByUID: String = "",
    val feedbackTimestamp: Timestamp = Timestamp.now(),
    val feedbackType: Boolean = false
)
