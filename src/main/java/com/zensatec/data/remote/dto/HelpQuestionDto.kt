/*
 * Holds one help question; all fields default, and createdAt takes the time of construction.
 */
package com.zensatec.data.remote.dto

import com.google.firebase.Timestamp

data class HelpQuestionDto(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val createdAt: Timestamp = Timestamp.now(),
    val language_id: String = "",
    val priority: Int = 0
)
