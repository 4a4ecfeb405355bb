package com.zensatec.cee.model

import androidx.compose.runtime.MutableState

/**
 * One help question with its answer; isExpanded is the remembered open/closed flag of its row.
 */
data class HelpQuestionModel(
    val title: String,
    val discreption: String,
    val isExpanded: MutableState<Boolean>
)
