/*
 * Tap callback that flips the question's observable isExpanded flag; the tap offset is ignored.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.ui.geometry.Offset
import com.zensatec.cee.model.HelpQuestionModel

private class ToggleQuestionExpanded(
    private val question: HelpQuestionModel
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        question.isExpanded.value = !question.isExpanded.value
    }
}
