/*
 * Contract for loading the help questions in one suspending call.
 */
package com.zensatec.data.remote.dataSource

import com.zensatec.data.remote.dto.HelpQuestionDto

interface HelpRemoteDataSource {
    suspend fun getHelpQuestions(): List<HelpQuestionDto>
}
