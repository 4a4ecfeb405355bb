/*
 * Immutable help question with its text, creation time, language id and priority.
 */
package com.zensatec.domain.model.help

import java.util.Date

data class HelpQuestion(
    val id: String,
    val title: String,
    val description: String,
    val createdAt: Date,
    val languageId: String,
    val priority: Int
)
