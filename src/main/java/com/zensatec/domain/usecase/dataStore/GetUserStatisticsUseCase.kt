/*
 * Returns the repository's Flow of UserStatistics unchanged when invoked; this class does no
 * aggregation or conversion of the statistics itself.
 */
package com.zensatec.domain.usecase.dataStore

import com.zensatec.domain.model.UserStatistics
import com.zensatec.domain.repository.UtilityRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserStatisticsUseCase @Inject constructor(private val dataStore: UtilityRepository) {

    suspend operator fun invoke(): Flow<UserStatistics> {
        return dataStore.getUserStatistics()
    }
}
