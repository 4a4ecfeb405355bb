/*
 * Loads help questions from the remote source and converts each raw record into a domain
 * HelpQuestion.
 */
package com.zensatec.data.repositoryImpl

import com.zensatec.data.remote.dataSource.HelpRemoteDataSource
import com.zensatec.domain.model.help.HelpQuestion
import com.zensatec.domain.repository.HelpRepository
import javax.inject.Inject

class HelpRepositoryImpl @Inject constructor(
    private val remoteDataSource: HelpRemoteDataSource
) : HelpRepository {
    override suspend fun getHelpQuestions(): List<HelpQuestion> {
        // The output keeps the source order, and an empty source list gives an empty result.
        // createdAt is converted with toDate(), and language_id is copied into languageId.
        return remoteDataSource.getHelpQuestions().map { helpQuestion ->
            HelpQuestion(
                id = helpQuestion.id,
                title = helpQuestion.title,
                description = helpQuestion.description,
                createdAt = helpQuestion.createdAt.toDate(),
                languageId = helpQuestion.language_id,
                priority = helpQuestion.priority
            )
        }
    }

}
