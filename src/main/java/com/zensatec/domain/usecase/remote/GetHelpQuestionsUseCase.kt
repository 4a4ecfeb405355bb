/*
 * Fetches help questions from HelpRepository with no arguments, returning the repository's result
 * type as inferred.
 */
package com.zensatec.domain.usecase.remote

import com.zensatec.domain.repository.HelpRepository
import javax.inject.Inject

class GetHelpQuestionsUseCase @Inject constructor(
    private val repository: HelpRepository
) {
    suspend operator fun invoke() = repository.getHelpQuestions()
}
