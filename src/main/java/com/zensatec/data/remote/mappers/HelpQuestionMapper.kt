/*
 * Converts a remote help question into the domain HelpQuestion as a member extension of
 * HelpQuestionMapper.
 */
package com.zensatec.data.remote.mappers

import com.zensatec.data.remote.dto.HelpQuestionDto
import com.zensatec.domain.model.help.HelpQuestion

object HelpQuestionMapper {
    fun HelpQuestionDto.toHelpQuestion(): HelpQuestion {
        // Only createdAt, converted with toDate(), and language_id, renamed to languageId, differ
        // from a direct copy.
        return HelpQuestion(
            id = this.id,
            title = this.title,
            description = this.description,
            createdAt = this.createdAt.toDate(),
            languageId = this.language_id,
            priority = this.priority
        )
    }
}
