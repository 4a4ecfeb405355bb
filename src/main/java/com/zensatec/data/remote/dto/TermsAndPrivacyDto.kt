/*
 * Holds a titled, language-tagged text whose creation time defaults to its construction moment.
 */
package com.zensatec.data.remote.dto

import com.google.firebase.Timestamp

data class TermsAndPrivacyDto(
    val createdAt: Timestamp = Timestamp.now(),
    val description: String = "",
    val languageId: String = "",
    val title: String = "",
)
