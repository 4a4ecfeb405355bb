/*
 * Holds one immutable titled text with its language id and creation date; no field has a default,
 * so all four must be supplied.
 */
package com.zensatec.domain.model

import java.util.Date

data class TermsAndPrivacy(
    val createdAt: Date,
    val description: String,
    val languageId: String,
    val title: String
)
